package com.mobile.pitaya.appwriter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.mobile.pitaya.appwriter.databinding.ActivityMainWriterBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.event.MainPageSelectEvent
import com.mobile.shannon.pax.entity.event.MainSlideMenuEvent
import com.mobile.shannon.pax.entity.event.MyRecentUpdateEvent
import com.mobile.shannon.pax.entity.event.OnBackPressedEvent
import com.mobile.shannon.pax.entity.event.RequestDrawOverLaysEvent
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import com.mobile.shannon.pax.mywork.MyWorkFragment
import com.mobile.shannon.pax.mywork.docFileImport
import com.mobile.shannon.pax.util.FileUriUtils
import app.navigation.AppNavigator
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen: a pager with the home, chat, works and "my" tabs, the bottom tab bar that switches
 * them, and the left slide menu (theme, membership upgrade, floating writing).
 */
class MainActivityWriter : PaxBaseActivity() {

    companion object {
        // Index of the tab shown first.
        @JvmField
        var defaultTabIndex = 0
    }

    val binding: ActivityMainWriterBinding by lazy { WriterLazyFactory(this, 5)() as ActivityMainWriterBinding }

    @Suppress("UNCHECKED_CAST")
    val fragments: ArrayList<Fragment> by lazy { WriterLazyFactory(this, 8)() as ArrayList<Fragment> }

    var myWorkFragment: MyWorkFragment? = null

    @get:JvmName("homeIndexValue")
    private val homeIndex by lazy { WriterLazyFactory(this, 0)() as Int }
    @get:JvmName("deepseekIndexValue")
    private val deepseekIndex by lazy { WriterLazyFactory(this, 1)() as Int }
    @get:JvmName("wenjiIndexValue")
    private val wenjiIndex by lazy { WriterLazyFactory(this, 2)() as Int }
    private val adapter by lazy { WriterLazyFactory(this, 4)() as PaxFragmentAdapter }

    @Suppress("UNCHECKED_CAST")
    private val tabIcons by lazy { WriterLazyFactory(this, 6)() as List<ImageView> }

    @Suppress("UNCHECKED_CAST")
    private val tabTexts by lazy { WriterLazyFactory(this, 7)() as List<TextView> }

    override fun getPageName(): String = "主页"

    override fun getViewBinding(): ViewBinding = binding

    fun getHomeIndex(): Int = homeIndex

    fun getDeepseekIndex(): Int = deepseekIndex

    fun getWenjiIndex(): Int = wenjiIndex

    override fun initView() {
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onIconSelected(position)
            }
        })
        binding.mHomeLayout.setOnClickListener(MainClickListener(this, 0))
        binding.mChatLayout.setOnClickListener(MainClickListener(this, 1))
        binding.mMyWorkLayout.setOnClickListener(MainClickListener(this, 2))
        binding.mMyLayout.setOnClickListener(MainClickListener(this, 3))
        initSlideMenu()

        val index = defaultTabIndex.coerceIn(0, fragments.size - 1)
        onIconSelected(index)
        binding.viewPager.setCurrentItem(index, false)

        launch { popActCoroutine(this@MainActivityWriter) }
        launch { startupPromptTask(this@MainActivityWriter) }
        launch { launchSequenceTask(this@MainActivityWriter) }
        launch { prefetchTask() }
    }

    // Entries of the left slide menu: theme switch, membership upgrade and floating writing.
    private fun initSlideMenu() {
        val menuLayout = binding.mSlideMenu.menuLayout
        fun addItem(text: String, listener: (android.view.View) -> Unit) {
            val item = LayoutInflater.from(this).inflate(R.layout.item_my_app_slide_menu, menuLayout, false) as TextView
            item.text = text
            item.setOnClickListener {
                binding.mDrawerLayout.closeDrawer(GravityCompat.START)
                listener(it)
            }
            menuLayout.addView(item)
        }
        addItem(getString(if (PaxDeviceHelper.isDarkTheme()) R.string.light_theme else R.string.dark_theme)) { MenuClickListener(20).onClick(it) }
        addItem(getString(R.string.upgrade_membership)) { MenuClickListener(22).onClick(it) }
        addItem(getString(R.string.floating_writing)) {
            AppFunctions.enableFloatBall(this) { EventBus.getDefault().post(RequestDrawOverLaysEvent(11111)) }
        }
    }

    // Marks the tab at index as selected in the tab bar.
    fun onIconSelected(index: Int) {
        tabIcons.forEachIndexed { i, icon -> icon.isSelected = i == index }
        tabTexts.forEachIndexed { i, text -> text.isSelected = i == index }
        binding.mHomeIv.setImageResource(if (index == homeIndex) R.drawable.ic_home_pink else R.drawable.ic_home)
        binding.mMyWorksIv.setImageResource(if (index == wenjiIndex) R.drawable.ic_wenji_pink else R.drawable.ic_wenji)
    }

    // Switches to the tab whose page has the given tag.
    fun selectTabByTag(tag: String?) {
        val index = when (tag) {
            "home", "discover" -> homeIndex
            "chat", "chat_main" -> deepseekIndex
            "my_works" -> wenjiIndex
            "my" -> WriterLazyFactory(this, 3)() as Int
            else -> -1
        }
        if (index < 0) return
        onIconSelected(index)
        binding.viewPager.currentItem = index
    }

    fun updateHomeIcon(resId: Int) {
        binding.mHomeIv.setImageResource(resId)
    }

    // Reloads the recent documents of the home tab.
    fun reloadReadHistory() {
        EventBus.getDefault().post(MyRecentUpdateEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainPageSelectEvent(event: MainPageSelectEvent) {
        selectTabByTag(event.tag)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainSlideMenuEvent(event: MainSlideMenuEvent) {
        if (event.isShow) {
            binding.mDrawerLayout.openDrawer(GravityCompat.START)
        } else {
            binding.mDrawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    // Asks for the overlay permission the floating writing ball needs.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestDrawOverLaysEvent(event: RequestDrawOverLaysEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")),
                event.bizCode
            )
        }
    }

    // Picked files: 99 from the Works tab's import menu becomes a document there, 98 from the Me
    // page's PDF/text import joins the collection.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != RESULT_OK || uri == null) return
        when (requestCode) {
            99 -> myWorkFragment?.let { works ->
                val path = try { FileUriUtils.getPath(this, uri) } catch (e: Throwable) { FileUriUtils.getPathFromUri(uri) }
                launch { docFileImport(works, path) }
            }
            98 -> AppNavigator.importDocumentDefault(this, uri, 0L, 28)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.mDrawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // The current tab may consume Back (e.g. leave a folder); the event is delivered at once
        // on the main thread.
        var consumed = false
        EventBus.getDefault().post(OnBackPressedEvent(binding.viewPager.currentItem, { it: Boolean -> consumed = it }))
        if (!consumed) {
            moveTaskToBack(true)
        }
    }
}
