package com.mobile.shannon.pax.user.pitayaservice.papercheck

/** One report row of a paper check result. */
typealias ReportUrlItem = PaperCheckResultUrlData
