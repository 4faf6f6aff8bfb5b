package drawer

import androidx.drawerlayout.widget.DrawerLayout
import com.mobile.pitaya.appwriter.MainActivityWriter

/** The main page's side drawer menu: the page that hosts it and the drawer layout. */
class DrawerMenu(val owner: MainActivityWriter, val drawerLayout: DrawerLayout)
