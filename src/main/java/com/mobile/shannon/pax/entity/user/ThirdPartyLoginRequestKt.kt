@file:JvmName("ThirdPartyLoginRequestKt")

package com.mobile.shannon.pax.entity.user

import com.mobile.shannon.pax.PaxApplication
// Client flavour reported to the server, derived from the installed package name
val APP_CLIENT: String = PaxApplication.instance.packageName.let { packageName ->
    if (packageName == "com.mobile.pitaya.appwriter1") "Writer1"
    else if (packageName == "com.mobile.shannon.pax.international") "International"
    else "Domestic"
}
