@file:JvmName("ThirdPartyLoginRequestKt")

package com.mobile.shannon.pax.entity.user

import kotlin.collections.AppContexts

// Client flavour reported to the server, derived from the installed package name
val APP_CLIENT: String = AppContexts.appContext().packageName.let { packageName ->
    if (packageName == "com.mobile.pitaya.appwriter1") "Writer1"
    else if (packageName == "com.mobile.shannon.pax.international") "International"
    else "Domestic"
}
