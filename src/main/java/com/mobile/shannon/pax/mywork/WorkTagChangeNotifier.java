/*
 * Callback that posts a tag-change event on the default EventBus for one document and tag name.
 * Ordinal 0 posts a "remove" event and any other ordinal posts a "create" event. Subscribers
 * receive the document and tag held at construction.
 */
package com.mobile.shannon.pax.mywork;

import com.mobile.shannon.pax.entity.event.WorkTagChangeEvent;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;

public final class WorkTagChangeNotifier implements Function1 {
    public final int $processing;
    public final PaxDoc doc;
    public final String tagName;

    public WorkTagChangeNotifier(PaxDoc doc, String tagName, int ordinal) {
        this.$processing = ordinal;
        this.doc = doc;
        this.tagName = tagName;
    }

    @Override
    public final Object invoke(Object response) {
        return switch (this.$processing) {
            case 0 -> {
                // Posted with the action string "remove", which subscribers read to tell the two
                // cases apart.
                EventBus.getDefault().post(new WorkTagChangeEvent(doc, "remove", tagName));
                yield Unit.INSTANCE;
            }
            default -> {
                EventBus.getDefault().post(new WorkTagChangeEvent(doc, "create", tagName));
                yield Unit.INSTANCE;
            }
        };
    }
}
