/*
 * Shows a fixed list of six third-party SDK entries below a header view, each with its purpose,
 * the data it shares and its website. initData wires the back button and sets up a vertical
 * RecyclerView. The RecyclerView is filled through ThirdSDKAdapter, which binds each ThirdSdkInfo
 * to one item_third_sdk row. Nothing is loaded from outside the activity, and the list does not
 * change after it is created.
 */
package com.mobile.shannon.pax.appfunc

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityThirdSdkBinding
import com.mobile.shannon.pax.entity.sys.ThirdSdkInfo

class ThirdSDKActivity : PaxBaseActivity() {
    override fun getPageName(): String = "第三方SDK说明页"

    private val binding by lazy { ActivityThirdSdkBinding.inflate(layoutInflater) }
    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
    }

    override fun initData() {
        binding.mBackIv.setOnClickListener { finish() }
        binding.mRecyclerView.apply {
            // The item set never changes after creation, so the RecyclerView can skip re-measuring
            // itself when item content updates.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ThirdSDKActivity)
            // Each entry passes, in order, the name, then the description and shared data in
            // Chinese, then both in English, and finally the website.
            val adapter = ThirdSDKAdapter(
                R.layout.item_third_sdk, arrayListOf(
                    ThirdSdkInfo(
                        "微信开放平台SDK",
                        "支持微信授权登录、微信分享和微信支付",
                        "设备标识信息",
                        "Supports Wechat authorized login, Wechat sharing and Wechat payment",
                        "Device identification information",
                        "https://open.weixin.qq.com/"
                    ),
                    ThirdSdkInfo(
                        "QQ分享SDK",
                        "帮助用户分享内容至QQ",
                        "设备标识信息",
                        "Help users sharing content to QQ",
                        "Device identification information",
                        "https://open.tencent.com/"
                    ),
                    ThirdSdkInfo(
                        "Alipay（支付宝）SDK",
                        "帮助用户在应用内使用支付宝支付",
                        "设备标识信息",
                        "Help users to use Alipay payment in application",
                        "Device identification information",
                        "https://open.alipay.com/"
                    ),
                    ThirdSdkInfo(
                        "MobPush（袤博）SDK",
                        "消息推送",
                        "设备标识信息",
                        "Message push",
                        "Device identification information",
                        "https://www.mob.com/"
                    ),
                    ThirdSdkInfo(
                        "腾讯Bugly SDK",
                        "崩溃监控上报",
                        "未共享数据",
                        "Crash monitoring and reporting",
                        "No sharing data",
                        "https://bugly.qq.com/"
                    ),
                    ThirdSdkInfo(
                        "阿里云语音合成SDK",
                        "语音合成",
                        "未共享数据",
                        "Speech synthesis",
                        "No sharing data",
                        "https://ai.aliyun.com/nls/tts"
                    ),
                )
            )
            // The header is inflated with a null parent, so the inflater does not apply layout
            // params from the header's root element. addHeaderView places it above the first
            // entry.
            val headerView =
                LayoutInflater.from(context).inflate(R.layout.item_third_sdk_header, null)
            adapter.addHeaderView(headerView)
            // The this qualifier is needed because the local val adapter shadows the RecyclerView
            // property inside apply.
            this.adapter = adapter
        }
    }

    /**
     * Declared inner, so each adapter instance holds a reference to the enclosing activity.
     */
    inner class ThirdSDKAdapter(layoutResId: Int, data: MutableList<ThirdSdkInfo>) :
        BaseQuickAdapter<ThirdSdkInfo, BaseViewHolder>(layoutResId, data) {
        /**
         * Name and website are read as plain properties, while the description and data type come
         * from ThirdSdkInfo methods.
         */
        override fun convert(helper: BaseViewHolder, info: ThirdSdkInfo) {
            helper.setText(R.id.mNameTv, info.name)
            helper.setText(R.id.mDescTv, info.desc())
            helper.setText(R.id.mDataTv, info.dataType())
            helper.setText(R.id.mWebsiteTv, info.website)
        }
    }
}
