/*
 * Half-translucent screen showing the expert-service contact details. It uses a fade animation
 * when it closes, picks a dark or light theme through PaxDeviceHelper, and in initData wires touch
 * and click listeners and fills the title and description. Its binding, title text and service
 * type are each resolved lazily through ReleaseViewSupplier modes 0, 2 and 1.
 */
package com.mobile.shannon.pax.user.pitayaservice.torvotro;

import androidx.viewbinding.ViewBinding;

import com.mobile.pitaya.appwriter.MenuClickListener;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.chat.deepseek.MultiTouchListener;
import com.mobile.shannon.pax.controllers.PaxDeviceHelper;
import com.mobile.shannon.pax.databinding.ActivityTorvoTroTaskReleaseBinding;
import com.mobile.shannon.pax.util.LanguageUtils;

import kotlin.Lazy;

/** Expert Service QR Code Activity. */
public final class ExpertServiceQrCodeActivity extends PaxBaseActivity {
  public static final int defaultIndex = 0;

  public final String pageTitle = "人工服务二维码页";

  public final Lazy binding$delegate = kotlin.LazyKt.lazy(new ReleaseViewSupplier(this, 0));

  public final Lazy introLazy$delegate = kotlin.LazyKt.lazy(new ReleaseViewSupplier(this, 2));

  public final String chineseIntro =
      "为人工服务，请添加示例助手(微信号:samplehelper)，沟通您的具体需求。 ";

  public final String englishIntro =
      "The services are provided by human experts. Please add "
          + " SampleHelper (WeChat ID) "
          + " to discuss your specific needs.";

  public final Lazy secondaryLazy$delegate =
      kotlin.LazyKt.lazy(new ReleaseViewSupplier(this, 1));

  public final ActivityTorvoTroTaskReleaseBinding getBinding() {
    return (ActivityTorvoTroTaskReleaseBinding) binding$delegate.getValue();
  }

  /** The service type passed in as "init_service_type". */
  public final String getServiceType() {
    // Cast to String, so mode 1 of the supplier must yield a String or null.
    return (String) secondaryLazy$delegate.getValue();
  }

  /**
   * Overrides the default finish behavior to use a fade-in/out animation.
   */
  @Override
  public final void finish() {
    super.finish();
    // Called right after super.finish, so this transition replaces the default exit animation.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  @Override
  public final String getPageName() {
    return pageTitle;
  }

  @Override
  public final int getThemeResId() {
    // The theme is chosen each time it is requested, from the dark-theme flag.
    return PaxDeviceHelper.isDarkTheme() ? R.style.HalfTranslucentActivityThemeDark : R.style.HalfTranslucentActivityThemeLight;
  }

  @Override
  public final ViewBinding getViewBinding() {
    return getBinding();
  }

  /**
   * Nothing to set up here; all wiring happens in initData.
   */
  @Override
  public final void initView() {}

  @Override
  public final void initData() {
    getBinding().mRootLayout.setOnTouchListener(new MultiTouchListener(5, this));

    getBinding().mCloseBtn.setOnClickListener(new ActivityClickListener(this, 0));

    // Giving the content a click listener makes it clickable, so touches inside it are handled
    // there and do not reach the root's touch listener.
    getBinding().mContentLayout.setOnClickListener(new MenuClickListener(23));

    // The lazy title text is read here and again in the Chinese description below.
    getBinding().mTitleTv.setText((String) introLazy$delegate.getValue());

    // In Chinese the description begins with the title text followed by chineseIntro; other
    // languages get only englishIntro, with no title prefix.
    getBinding().mDescTv.setText(
        LanguageUtils.isChinese()
            ? new StringBuilder((String) introLazy$delegate.getValue()).append(chineseIntro).toString()
            : englishIntro
    );

    getBinding().mActionBtn.setOnClickListener(new ActivityClickListener(this, 1));
  }
}
