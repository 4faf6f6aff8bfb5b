package app.task

import com.mobile.shannon.pax.pdf.RemotePDFActivity
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusAccess

/** Hands a pending post to its subscriber (EventBus keeps this call package-private). */
internal fun EventBus.invokeSubscriber(pendingPost: Any) = EventBusAccess.invokeSubscriber(this, pendingPost)

/** The screen that listens to this pager's download. */
internal val RemotePDFViewPager.listener: RemotePDFActivity get() = context as RemotePDFActivity

/** The screen's own failure text, when it has one. */
internal val RemotePDFActivity.errorMessage: String? get() = intent.getStringExtra("error_hint")
