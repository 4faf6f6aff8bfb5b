package app.network

/** Mobile network types with their TelephonyManager subtype codes [subtype]; NONE and WIFI are not mobile. */
enum class NetworkType(@JvmField val subtype: Int) {
    NONE(-1), WIFI(-2), GPRS(1), EDGE(2), UMTS(3), CDMA(4), EVDO_0(5), EVDO_A(6), RTT(7), HSDPA(8),
    HSUPA(9), HSPA(10), IDEN(11), EVDO_B(12), LTE(13), EHRPD(14), HSPAP(15), GSM(16), TD_SCDMA(17),
    IWLAN(18), NR(20)
}
