package com.mobile.shannon.pax.user.pitayaservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.appfunc.AppEnvironment;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.mywork.MyWorkChooseActivity;
import com.mobile.shannon.pax.user.dailytask.DailyTaskActivity;
import com.mobile.shannon.pax.user.membership.MembershipUpgradeActivity;
import com.mobile.shannon.pax.user.membership.PurchaseHistoryActivity;
import com.mobile.shannon.pax.user.my.MyFragment;
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity;
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckResultsActivity;
import com.mobile.shannon.pax.user.pitayaservice.torvotro.ExpertServiceQrCodeActivity;
import com.mobile.shannon.pax.user.setting.MembershipManagementActivity;
import com.mobile.shannon.pax.user.setting.SettingActivity;
import com.mobile.shannon.pax.util.LanguageUtils;
import com.mobile.shannon.pax.web.PaxBizWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The paid services of the Me page: expert services, membership, coupons and the paper check. */
@RunWith(RobolectricTestRunner.class)
public class PaidServicesJobTest {
    private MainActivityWriter main;
    private MyFragment me;

    /** The Me tab of the main screen, on a stored session of the phone's account. */
    private PaxServer openMePage(String phone) throws Exception {
        PaxServer server = JobTestSupport.signedIn(phone);
        JobTestSupport.call((s, c) -> UserRepository.INSTANCE.refreshUserInfo(c)); // as after a login
        main = Robolectric.buildActivity(MainActivityWriter.class).setup().get();
        main.getBinding().mMyLayout.performClick();
        me = (MyFragment) main.getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        JobTestSupport.await(() -> me.getBinding() != null);
        return server;
    }

    /** The Me page row of the given item type. */
    private View meRow(int itemType) throws InterruptedException {
        int index = 0;
        while (me.getAdapter().getData().get(index).getItemType() != itemType) {
            index++;
        }
        return JobTestSupport.row(me.getBinding().mContentList, index);
    }


    @Test
    public void expertServiceOpensTheQrCodeCardOfTheChosenService() throws Exception {
        openMePage("13800030011");
        JobTestSupport.row(meRow(6).findViewById(R.id.mListRv), 1).performClick(); // plagiarism check, rewriting, translation
        ExpertServiceQrCodeActivity qr = (ExpertServiceQrCodeActivity) JobTestSupport.follow(main);
        assertEquals("rewrite", qr.getServiceType());
        assertTrue(qr.getBinding().mDescTv.getText().toString().contains(LanguageUtils.INSTANCE.pick("samplehelper", "SampleHelper")));
        qr.getBinding().mCloseBtn.performClick();
        assertTrue(qr.isFinishing());
    }

    @Test
    public void vipCardOpensTheMembershipPageAndTheUserStaysFree() throws Exception {
        PaxServer server = openMePage("13800030012");
        View card = meRow(7);
        card.findViewById(R.id.mVipLayout).performClick();
        MembershipUpgradeActivity upgrade = (MembershipUpgradeActivity) JobTestSupport.follow(main);
        String url = shadowOf((WebView) upgrade.getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl()));
        // the page at that address, as the web view gets it: the plans, each with a buy button on the page's bridge
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Standard, 1 month") && page.contains("Pro, 12 months"));
        java.util.regex.Matcher buy = java.util.regex.Pattern.compile("JsBridge\\.payWithHuawei\\((\".*?\")\\)'>Buy<").matcher(page);
        assertTrue(page, buy.find());
        upgrade.getWebView().getMJsBridge().payWithHuawei(new com.google.gson.Gson().fromJson(buy.group(1), String.class));
        JobTestSupport.settle(300);
        upgrade.finish();
        JobTestSupport.settle(300);
        assertEquals("free", UserRepository.INSTANCE.getCurrentUser().getVipInfo().getVipType());
        assertEquals(View.VISIBLE, meRow(7).findViewById(R.id.mVipIv1).getVisibility());
        assertEquals(View.GONE, meRow(7).findViewById(R.id.mVipIv0).getVisibility());
    }

    @Test
    public void membershipManagementOffersTheUpgradesAndListsNoPurchases() throws Exception {
        openMePage("13800030015");
        me.getBinding().mSettingIv.performClick();
        SettingActivity settings = (SettingActivity) JobTestSupport.follow(main);
        settings.getUserSettingBinding().twentyFourthLayout.performClick();
        MembershipManagementActivity manage = (MembershipManagementActivity) JobTestSupport.follow(settings);
        // A free account: both plans are offered, no membership card is shown.
        assertEquals(View.VISIBLE, manage.getBinding().firstRow.getVisibility());
        assertEquals(View.GONE, manage.getBinding().seventhCard.getVisibility());
        manage.getBinding().sixthCard.performClick();
        assertEquals("vip", shadowOf(manage).getNextStartedActivity().getStringExtra("type"));

        manage.getBinding().thirdLayout.performClick();
        PurchaseHistoryActivity history = (PurchaseHistoryActivity) JobTestSupport.follow(manage);
        JobTestSupport.await(() -> history.getBinding().getValue().list.getAdapter() != null);
        assertTrue(JobTestSupport.texts(history.getBinding().getValue().list).contains(LanguageUtils.INSTANCE.pick("暂无订单", "No orders")));
    }

    @Test
    public void couponsOpenTheGiftPackagePage() throws Exception {
        openMePage("13800030013");
        JobTestSupport.row(meRow(9).findViewById(R.id.mListRv), 0).performClick(); // coupons, feedback, trash, pc_app
        Activity page = JobTestSupport.follow(main);
        assertTrue(page instanceof PaxBizWebViewActivity);
        String url = shadowOf((WebView) ((PaxBizWebViewActivity) page).getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppEnvironment.INSTANCE.getGiftPackageUrl() + "?"));
        assertEquals(View.GONE, page.findViewById(R.id.mMoreBtn).getVisibility());
    }

    @Test
    public void shopOpensFromThePointsOfTheDailyTasks() throws Exception {
        openMePage("13800030016");
        meRow(1).findViewById(R.id.mPitayaPowerLayout).performClick();
        DailyTaskActivity tasks = (DailyTaskActivity) JobTestSupport.follow(main);
        tasks.getBinding().e.performClick();
        PaxBizWebViewActivity shop = (PaxBizWebViewActivity) JobTestSupport.follow(tasks);
        String url = shadowOf((WebView) shop.getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppEnvironment.getShopH5Url() + "?"));
    }

    /** The adapter position of the "Thesis" document (the list has a hint header). */
    private static int thesisRow(RecyclerView docs) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) docs.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if ("Thesis".equals(((PaxDoc) adapter.getData().get(i)).getMetadata().title())) {
                return i + adapter.getHeaderLayoutCount();
            }
        }
        return -1;
    }

    private static void chooseInSheet(int position) throws InterruptedException {
        JobTestSupport.row(ShadowDialog.getLatestDialog().findViewById(R.id.mTypeList), position).performClick();
    }

    @Test
    public void paperCheckOfAChosenDocumentStopsAtThePaymentStep() throws Exception {
        openMePage("13800030014");
        JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), "Thesis", "My thesis text", false, null, null, c));
        JobTestSupport.row(meRow(6).findViewById(R.id.mListRv), 0).performClick(); // plagiarism check
        PaperCheckReleaseActivity release = (PaperCheckReleaseActivity) JobTestSupport.follow(main);
        JobTestSupport.await(() -> release.getProductAdapter() != null);

        release.getBinding().mAddLayout.performClick();
        chooseInSheet(0); // from my documents
        MyWorkChooseActivity choose = (MyWorkChooseActivity) JobTestSupport.follow(release);
        RecyclerView docs = choose.findViewById(R.id.mContentList);
        JobTestSupport.await(() -> docs.getAdapter() != null && thesisRow(docs) >= 0);
        JobTestSupport.row(docs, thesisRow(docs)).performClick();
        assertTrue(choose.isFinishing());
        JobTestSupport.await(() -> release.getOriginalDocId() != null);
        assertEquals("Thesis", release.getBinding().mDocTitleTv.getText().toString());

        JobTestSupport.row(release.getBinding().mProductRv, 0).performClick();
        assertEquals(View.VISIBLE, release.getBinding().mBottomContainer.getVisibility());
        assertEquals(release.getString(R.string.pay_now), release.getBinding().mReleaseBtnTv.getText().toString());
        assertEquals("¥30.0", release.getBinding().mRealPriceTv.getText().toString()); // one check, nothing bought yet
        release.getBinding().mReleaseBtn.performClick();
        chooseInSheet(0); // Alipay: the order is not made, payments answer unpaid
        JobTestSupport.await(() -> release.getString(R.string.get_order_failed).equals(ShadowToast.getTextOfLatestToast()));

        release.getBinding().mReportBtn.performClick();
        PaperCheckResultsActivity results = (PaperCheckResultsActivity) JobTestSupport.follow(release);
        JobTestSupport.await(() -> results.resultAdapter != null);
        assertTrue(JobTestSupport.texts(results.getBinding().mContentList).contains(results.getString(R.string.no_reports)));
    }
}
