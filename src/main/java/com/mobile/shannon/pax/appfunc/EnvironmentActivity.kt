/*
 * A debug screen that lists device details, the active server and H5 addresses, tokens, and user
 * and VIP information, and lets the user copy most of these by tapping them. The screen also
 * switches between release and debug environments and toggles segmentation display and HTTP
 * logging. showEnvironmentInfo builds everything from AppEnvironment, UserRepository,
 * PaxDeviceHelper and LocalDevice. It runs again after an environment change so the addresses
 * follow the new appEnv. Both toggles save their value and then restart the app through
 * AppRecovery. The HTTP logging flag lives in the pax_common preferences file, which is made
 * active before it is read or written.
 */
package com.mobile.shannon.pax.appfunc

import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.viewbinding.ViewBinding

import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityEnvironmentBinding
import com.mobile.shannon.base.utils.PrefUtils
import utils.ResourceUtils

class EnvironmentActivity : PaxBaseActivity() {

    override fun getPageName(): String = "环境设置页"

    val binding by lazy { ActivityEnvironmentBinding.inflate(layoutInflater) }
    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {

    }

    override fun initData() {
        showEnvironmentInfo()
    }

    fun showEnvironmentInfo() {
        val deviceInfoStr = StringBuilder()
        // Device lines are added only when PaxDeviceHelper has device info; otherwise
        // mDeviceInfoTv is set to an empty string.
        PaxDeviceHelper.deviceInfo?.let {
            deviceInfoStr.append("设备信息:\n")
            deviceInfoStr.append("apkVersionName:\t\t${it.apkVersionName}\n")
            deviceInfoStr.append("apkVersionCode:\t\t${it.apkVersionCode}\n")
            deviceInfoStr.append("apiVersion:\t\t${it.apiVersion}\n")
            deviceInfoStr.append("deviceModel:\t\t${it.deviceModel}\n")
            deviceInfoStr.append("brand:\t\t${it.brand}\n")
            deviceInfoStr.append("language:\t\t${it.language}\n")
            deviceInfoStr.append("packageName:\t\t${it.packageName}\n")
            deviceInfoStr.append("channelName:\t\t${it.channelName}\n")
            deviceInfoStr.append("android id:\t\t${it.androidID}\n")
            deviceInfoStr.append("oaid:\t\t${it.oaid}\n")
        }
        binding.mDeviceInfoTv.text = deviceInfoStr.toString()
        // This text is replaced further down when mBaseUrlTv gets its label and copy handler.
        binding.mBaseUrlTv.text = "当前环境: ${AppEnvironment.getBaseUrl()}"
        binding.mSessionTv.apply {
            text = "TOKEN: ${UserRepository.getUserToken()}\n\nRefreshToken: ${UserRepository.getRefreshToken()}"
            // The copied report is built from LocalDevice at click time, not from the displayed
            // text, and it adds the user id, which the on-screen device block does not show.
            setOnClickListener { v ->
                val builder = StringBuilder()
                builder.append("当前环境: ${AppEnvironment.getBaseUrl()}\n\n")
                builder.append("""设备信息:
                        apkVersionName: ${LocalDevice.appVersion()}
                        apkVersionCode:${LocalDevice.appVersionCode()}
                        apiVersion:${LocalDevice.apiVersion()}
                        userId: ${UserRepository.getUserId()}
                        deviceModel:${LocalDevice.deviceModel()}
                        brand:${LocalDevice.brand()}
                        language:${LocalDevice.language()}
                    """.trimIndent()).append("\n\n")
                builder.append("TOKEN: ${UserRepository.getUserToken()}\n")
                builder.append("\n\n")
                builder.append("RefreshToken: ${UserRepository.getRefreshToken()}")
                copyToClipboard("""$builder""")
            }
        }
        // Shows null when currentUser is null, because the safe call then yields null.
        binding.mUserInfoTv.text = "用户信息: ${UserRepository.currentUser?.toString()}"

        binding.mBaseUrlTv.apply {
            text = "当前环境地址: ${AppEnvironment.getBaseUrl()}"
            setOnClickListener {
                copyToClipboard(AppEnvironment.getBaseUrl())
            }
        }
        binding.mRootH5Tv.apply {
            text = "写作H5地址: ${AppEnvironment.getRootH5Url()}"
            setOnClickListener {
                copyToClipboard(AppEnvironment.getRootH5Url())
            }
        }
        binding.mWechatTv.apply {
            text = "微信支付H5地址: ${ServerUrls.wechatPayUrl}"
            setOnClickListener {
                copyToClipboard(AppEnvironment.getWechatPayH5Url())
            }
        }
        binding.mShopTv.apply {
            text = "商城H5地址: ${AppEnvironment.getShopH5Url()}"
            setOnClickListener {
                copyToClipboard(AppEnvironment.getShopH5Url())
            }
        }
        binding.mMembershipTv.apply {
            text = "会员H5地址: ${AppEnvironment.getMembershipH5Url()}"
            setOnClickListener {
                copyToClipboard(AppEnvironment.getMembershipH5Url())
            }
        }
        binding.mInviteTv.apply {
            text = "邀请有礼H5地址: ${AppEnvironment.getInviteH5Url()}"
            setOnClickListener {
                copyToClipboard(AppEnvironment.getInviteH5Url())
            }
        }

        //在线/测试
        when (AppEnvironment.appEnv) {
            // An appEnv of 0 checks the release button and 1 checks the debug button; any other
            // value leaves both unchecked.
            0 -> {
                binding.mReleaseRb.isChecked = true
            }

            1 -> {
                binding.mDebugRb.isChecked = true
            }
        }

        // Each change writes the matching appEnv and rebuilds the whole screen. The rebuild sets
        // the already checked button to checked again, which is no state change, so this listener
        // does not fire a second time.
        binding.mEnvRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mReleaseRb -> {
                    AppEnvironment.appEnv = 0
                }

                R.id.mDebugRb -> {
                    AppEnvironment.appEnv = 1
                }
            }
            showEnvironmentInfo()
        }

        //语段隐藏
        binding.mShowSegmentationSwitch.isChecked = AppEnvironment.showSegmentation
        // The label uses the theme's main text colour when the feature is on and grey when it is
        // off.
        binding.mShowSegmentationTv.setTextColor(if (binding.mShowSegmentationSwitch.isChecked) {
            ResourceUtils.getAttrColor(this, R.attr.mainTextColor)
        } else {
            Color.GRAY
        })
        // The new value is saved and the app restarts right away, so this label is not recoloured
        // here.
        binding.mShowSegmentationSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppEnvironment.showSegmentation = isChecked
            //重启
            PrefUtils.showToast("自动重启APP，请稍后...")
            AppRecovery.recoverApp(this)
        }
        //是否显示HTTP日志
        // Switch the shared preferences store to the common file if another one is active
        if (PrefUtils.currentName != "pax_common") {
            val sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_common"
        }
        // SHOW_CHUCK counts as on when it has never been saved.
        binding.mShowChuckSwitch.isChecked = PrefUtils.sharedPreferences.getBoolean("SHOW_CHUCK", true)
        binding.mShowChuckTv.setTextColor(if (binding.mShowChuckSwitch.isChecked) {
            ResourceUtils.getAttrColor(this, R.attr.mainTextColor)
        } else {
            Color.GRAY
        })
        // This saves through the shared editor and recolours the label before the app restarts.
        binding.mShowChuckSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefUtils.editor.putBoolean("SHOW_CHUCK", isChecked).apply()
            binding.mShowChuckTv.setTextColor(if (binding.mShowChuckSwitch.isChecked) {
                ResourceUtils.getAttrColor(this, R.attr.mainTextColor)
            } else {
                Color.GRAY
            })
            //重启
            PrefUtils.showToast("自动重启APP，请稍后...")
            AppRecovery.recoverApp(this)
        }

        // The current VIP type shows as null when there is no current user or no VIP info.
        binding.mVipInfoTv.text =
            "当前Vip：${UserRepository.currentUser?.vipInfo?.vipType}，推荐Vip：${UserRepository.vipLevel}"

        binding.mCrashTraceTv.setOnClickListener {
            startActivity(Intent(this, CrashTraceActivity::class.java))
        }
    }
}
