package drawer

import androidx.drawerlayout.widget.DrawerLayout

/** Holds a screen's drawer, which a touch on the content closes (touch listener mode 4). */
class DrawerHelper(@JvmField val drawerLayout: DrawerLayout)
