package openid

import android.os.IBinder

/** The vendor open-id binder service; calls are made as raw transactions on the proxy's binder. */
interface OpenIdService

/** Client side of [OpenIdService], holding the remote binder. */
class OpenIdServiceProxy(val remote: IBinder) : OpenIdService
