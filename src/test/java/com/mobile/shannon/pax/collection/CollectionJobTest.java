package com.mobile.shannon.pax.collection;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.user.my.MyFragment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My collection: what the readers collected, listed from the stand-in, and removed from it. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    /** Waits as JobTestSupport.await does, letting the clock run so that posted layout frames come. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The stand-in's record of the phone's document of that name. */
    @SuppressWarnings("unchecked")
    private static JsonObject serverDoc(PaxServer server, String phone, String name) throws ReflectiveOperationException {
        for (Object user : ((Map<?, ?>) field(server, "users")).values())
            if (phone.equals(field(user, "phone")))
                for (JsonObject d : ((Map<String, List<JsonObject>>) field(user, "lists")).get("docs"))
                    if (name.equals(d.get("name").getAsString())) return d;
        return null;
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void collectedSentenceIsListedInMyCollectionAndRemovedFromIt() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800041001");
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.addCollectionDoc("The keeper lit the lamp.", "Lamp line", null, c));
        // The Me page's collection row.
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyLayout.performClick();
        MyFragment me = (MyFragment) main.getFragments().get(3);
        await(() -> me.getBinding() != null);
        row(me.getBinding().mContentList, 2).performClick();
        MyCollectionActivity collection = (MyCollectionActivity) JobTestSupport.follow(main);
        View screen = collection.getWindow().getDecorView();
        await(() -> JobTestSupport.texts(screen).contains("Lamp line"));

        // Long press, delete, confirm: the stand-in moves it to the trash and the list reloads without it.
        row(collection.fragment.getBinding().mContentList, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mDeleteBtn).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        await(() -> { try { return serverDoc(server, "13800041001", "Lamp line").get("trashed").getAsBoolean(); } catch (ReflectiveOperationException e) { return false; } });
        await(() -> !JobTestSupport.texts(screen).contains("Lamp line") && collection.fragment.adapter.getData().isEmpty());
    }
}
