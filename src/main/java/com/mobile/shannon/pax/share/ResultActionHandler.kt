/*
 * Serves as a single untyped result callback whose branch is fixed by the type given at
 * construction. Each branch casts the argument to the type it expects, so a wrong argument throws
 * ClassCastException. Most branches return Unit. Type 11 and any unlisted type return a Boolean:
 * an unlisted type returns whether the argument is null. Types 6 and 10 make PrefUtils point at
 * the pax_user preferences file before writing, which changes the file that later PrefUtils calls
 * use.
 */
package com.mobile.shannon.pax.share

import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.event.CustomWordBookUpdateEvent
import com.mobile.shannon.pax.user.questionnaire.notifyExerciseListChanged
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ResultActionHandler(val type: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                val filePath = it as String
                DialogHelper.dismissLoading()
                // Types 0 and 1 do the same thing: close the loading dialog, then show a long
                // debounced toast that contains the saved path.
                PrefUtils.showToastDebounced("保存成功，文件路径为：$filePath", long = true)
            }

            1 -> {
                val filePath = it as String
                DialogHelper.dismissLoading()
                PrefUtils.showToastDebounced("保存成功，文件路径为：$filePath", long = true)
            }

            2 -> {
                val list = it as List<*>?
            }

            3 -> {
                val bookFolderList = it as List<*>?
                DialogHelper.dismissLoading()
                // Posts a new CustomWordBookUpdateEvent to every subscriber on the default
                // EventBus after the loading dialog closes.
                EventBus.getDefault().post(CustomWordBookUpdateEvent())
            }

            4 -> {
                val bookList = it as List<*>
            }

            5 -> {
                val bookList = it as List<*>
            }

            6 -> {
                val isInitNeedToShowHint = it as Boolean
                // switch to the user preferences file unless it is already the active one
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                    // Mode 0 is Context.MODE_PRIVATE. The editor is created from the same
                    // preferences, so putPref writes go to pax_user.
                    val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                }
                // The stored value is the inverse of the argument: true arriving here stores false
                // under ShowWritingPolishTimesHint.
                PrefUtils.putPref(
                    !isInitNeedToShowHint,
                    key = "ShowWritingPolishTimesHint"
                )
            }

            7 -> {
                // The nullable cast accepts a null response. notifyExerciseListChanged then runs
                // on the main dispatcher in GlobalScope, so no screen's lifecycle can cancel it.
                val basicResponse = it as BasicResponse?
                GlobalScope.launch(Dispatchers.Main) { notifyExerciseListChanged() }
            }

            8 -> {
                // no value of the expected type can arrive here
                if (it == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }

            9 -> {
                // The nullable cast accepts a null response. The branch shows the toast in Chinese
                // or English depending on LanguageUtils.isChinese, then logs the user out without
                // reading the response.
                val basicResponse = it as BasicResponse?
                PrefUtils.showToast(
                    if (LanguageUtils.isChinese())
                        "您的账户注销申请已提交，我们将于2个工作日内进行审核处理"
                    else
                        "Your account cancellation has been submitted and we will review and finish it within 2 working days."
                )
                UserRepository.logout(null)
            }

            10 -> {
                val isAuto = it as Boolean
                // switch to the user preferences file unless it is already the active one
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                    val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                }
                // Stores the flag as passed, unlike type 6, which inverts it.
                PrefUtils.putPref(isAuto, key = "AUTO_PRONOUNCE_PREF")
            }

            11 -> {
                val resultCode = it as Int
                // Only -1, which is Activity.RESULT_OK, gives true; for example 0
                // (RESULT_CANCELED) gives false.
                return resultCode == -1
            }

            else -> return it == null
        }
        return Unit
    }
}
