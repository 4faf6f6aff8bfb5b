package com.mobile.shannon.pax.login
