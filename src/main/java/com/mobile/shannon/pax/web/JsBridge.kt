package com.mobile.shannon.pax.web

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest
import com.mobile.shannon.pax.entity.pay.HuaweiH5PayInfo
import com.mobile.shannon.pax.entity.share.DocH5ShareInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The object the page sees as window.JsBridge. Page requests carry an id that [respond] answers
 * through window.PaxEditor.onResponse(id, err, data); app events go to
 * window.PaxEditor.onEvent(event, data, callbackId) and the page answers them with [onCallback].
 */
class JsBridge(val webView: PaxWebView, val webViewBridge: WebViewJsBridge?) : CoroutineScope by CoroutineScope(Dispatchers.Main.immediate) {

    var counter = 0
    val callbacks = HashMap<Int, (String, String?) -> Unit>()
    val localStore = LocalStore()
    private val gson = Gson()

    fun invokeJsBridge(event: JsBridgeEvent, data: String?, callback: ((String?) -> Unit)?) {
        val id = counter
        if (callback != null) callbacks[id] = { d, _ -> callback(d) }
        val js = "window.PaxEditor&&window.PaxEditor.onEvent(${gson.toJson(event.name)},${gson.toJson(data)},${if (callback != null) id else null})"
        launch { EvaluateJsCounterCoroutine(this@JsBridge, js)() }
    }

    fun respond(id: Int, err: String?, data: Any?) {
        val js = "window.PaxEditor&&window.PaxEditor.onResponse($id,${gson.toJson(err)},${gson.toJson(data)})"
        launch { EvaluateJsCoroutine(this@JsBridge, js)() }
    }

    @JavascriptInterface
    fun onCallback(id: Int, data: String?, err: String?) {
        launch {
            InvokeCallbackCoroutine(this@JsBridge, id, data ?: "", err)()
            callbacks.remove(id)
        }
    }

    @JavascriptInterface
    fun nativeCommand(command: String, data: String?, id: Int) {
        if (command == NativeCommand.PERSIST_DATA.command()) {
            launch { PersistDataCoroutine(this@JsBridge, data ?: "")() }
            return
        }
        val request = gson.fromJson(data, H5LocalPaxDocRequest::class.java) ?: H5LocalPaxDocRequest(null)
        request.command = command
        launch {
            when (command) {
                NativeCommand.CREATE_PAX_LOCAL_DOC.command() -> SaveDocCoroutine(request, this@JsBridge, id)()
                NativeCommand.UPDATE_PAX_LOCAL_DOC_NAME.command() -> {
                    ClearLocalDocCoroutine(request, this@JsBridge, id)()
                    EventBus.getDefault().post(request)
                }
                NativeCommand.UPDATE_PAX_LOCAL_DOC_CONTENT.command() -> RemoveLocalDocCoroutine(request, this@JsBridge, id)()
                NativeCommand.UPDATE_PAX_LOCAL_DOC_PREVIEW_STRING.command() -> {
                    UpdatePreviewCoroutine(request, this@JsBridge, id)()
                    EventBus.getDefault().post(request)
                }
                NativeCommand.GET_PAX_LOCAL_DOC.command() -> {
                    val doc = DocSyncManager.queryLocalDoc(request.localId)
                    respond(id, null, if (doc == null) "" else gson.toJson(doc))
                }
                NativeCommand.GET_PAX_ID.command() -> GetPaxIdCoroutine(request.localId.toString(), this@JsBridge, id)()
                NativeCommand.SYNC_PAX_LOCAL_DOC.command() -> SyncDocCoroutine(request, this@JsBridge, id)()
                else -> respond(id, "unknown command $command", "")
            }
        }
    }

    @JavascriptInterface
    fun setPageTitle(title: String?) {
        launch { webViewBridge?.setPageTitle(title) }
    }

    @JavascriptInterface
    fun closeWebView() {
        launch { webViewBridge?.closeWebView() }
    }

    @JavascriptInterface
    fun openExternalLink(url: String?) {
        launch { webViewBridge?.openExternalLink(url) }
    }

    @JavascriptInterface
    fun getPageUrl(): String? = webViewBridge?.pageUrl

    @JavascriptInterface
    fun getPayInfo(): String = gson.toJson(webViewBridge?.payInfo)

    @JavascriptInterface
    fun payWithHuawei(json: String?) {
        val info = gson.fromJson(json, HuaweiH5PayInfo::class.java) ?: return
        launch { webViewBridge?.payWithHuawei(info) }
    }

    @JavascriptInterface
    fun shareDocument(json: String?) {
        val info = gson.fromJson(json, DocH5ShareInfo::class.java)
        launch { webViewBridge?.shareDocument(info) }
    }

    @JavascriptInterface
    fun requestShare(platform: String?, id: Int) {
        launch { (webViewBridge as? BaseWebViewActivity)?.requestShareCallback(platform) { respond(id, null, it) } }
    }

    @JavascriptInterface
    fun getDocTitle(): String? = (webViewBridge as? BaseWebViewActivity)?.getDocTitle()

    /** The editor's image button: a picked image is uploaded ("ocr" answers its text, else its url; "" on failure) to request [id]. */
    @JavascriptInterface
    fun chooseImage(type: String?, id: Int) {
        val activity = webViewBridge as? com.mobile.shannon.pax.write.WritingWebActivity ?: return
        launch {
            AppFunctions.pickImages(activity, false, MultiCaseCallback(activity, { url: Any? -> respond(id, null, url ?: "") }, type, 24)::invoke, 0)
        }
    }

    @JavascriptInterface
    fun saveH5Version(version: String?) {
        launch { (webViewBridge as? BaseWebViewActivity)?.saveH5Version(version) }
    }

    /** Data the page keeps across visits, in the pax_biz preferences. */
    class LocalStore {
        fun store(data: String) {
            PrefUtils.init("pax_biz")
            PrefUtils.putPref(data, "H5_LOCAL_STORE")
        }

        fun load(): String? {
            PrefUtils.init("pax_biz")
            return PrefUtils.getStringPref("H5_LOCAL_STORE", "")
        }
    }

    @JavascriptInterface
    fun getPersistData(): String? = localStore.load()
}
