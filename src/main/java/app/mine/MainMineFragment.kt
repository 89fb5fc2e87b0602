/*
 * Builds the personal tab: it inflates its layout, wires the profile header, the settings rows,
 * the logout button and the flOuList picker, and hands data work to a MainMinePresenter. The
 * presenter fills the views through IMainMineView callbacks such as showUserInfo, setOuList and
 * refreshOu. View clicks and settings-row clicks both go to onClick, which dispatches on the view
 * id. EventBus messages received between onActivityCreated and onDestroyView update the status
 * bar, the header and the ouname text. toggleOuList animates the picker open and closed, and
 * relies on HideOuListAnimatorListener to hide the container when a close ends.
 */
package app.mine

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaralia.app.adapter.MineModuleAdapter
import com.quaralia.app.impl.IMainMine
import com.quaralia.app.presenter.MainMinePresenter
import com.quaralia.app.view.AboutActivity
import com.quaralia.app.view.ChatDeviceFragment
import com.quaralia.app.view.FileManageActivity
import com.quaralia.app.view.SecuritySettingActivity
import com.quaralia.mobileframenew.mshield.guangxi.R
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplMineFragmentBinding
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplMineItemOuBinding
import com.quaralia.pagerouter.annotation.Route
import com.quaralia.pagerouter.core.PageRouter
import com.google.gson.JsonObject
import com.platform.app.contract.IMainMineView
import lib.frame.core.app.AppHolder
import lib.frame.core.event.MessageEvent
import lib.frame.core.net.ResponseCallback
import core.util.text.CertFormatUtil
import lib.frame.core.common.info.CommonInfo
import com.platform.core.util.image.AvatarLoader
import app.frame.ui.widget.toast.ToastUtil
import lib.frame.plugin.router.HttpManager
import lib.frame.ui.widget.dialog.DialogUtil
import com.platform.ui.widget.recycler.OnItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

@Route(
    path = "/fragment/mainsetting"
)
class MainMineFragment : BaseMineFragment(), IMainMineView {
    private var presenter: IMainMine.IPresenter? = null
    /**
     * Stays null until onActivityCreated inflates the layout; every view access uses binding?, so
     * calls made before then do nothing.
     */
    private var binding: WplMineFragmentBinding? = null

    /**
     * Read from the "show_logout" argument; it decides whether the logout button is shown and is
     * passed on to the system settings screen.
     */
    private var showLogout = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout is inflated here rather than in onCreateView and handed to setRootView from
        // BaseMineFragment.
        val binding = WplMineFragmentBinding.inflate(layoutInflater)
        setRootView(binding.root)
        this.binding = binding

        // Paired with the unregister in onDestroyView, so onReceiveMsg gets events only while this
        // view exists.
        EventBus.getDefault().register(this)


        // A missing arguments bundle or key gives null here, which keeps the default of false.
        val show = arguments?.get("show_logout") as Boolean?
        if (show != null) {
            showLogout = show
        }
        // The presenter must exist before bindViews, because bindViews reads the setting items
        // from it. A null presenter gives an empty settings list.
        presenter = MainMinePresenter(pageControl, this)
        bindViews()
        // start runs after bindViews, so presenter callbacks such as showUserInfo or setOuList
        // already find binding set.
        presenter?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        pageControl = null
        presenter?.onDestroy()
    }

    override fun bindViews() {
        //个人中心,隐藏标题栏
        pageControl?.getNavBar()?.hide()
        if (binding == null) return
        binding?.apply {
            tvHead.setOnClickListener(this@MainMineFragment::onClick)
            ivHead.setOnClickListener(this@MainMineFragment::onClick)
            tvDisplayname.setOnClickListener(this@MainMineFragment::onClick)
            ivCard.setOnClickListener(this@MainMineFragment::onClick)
            // Taps reach flOuList only while it is visible, so this tap always leads toggleOuList
            // to collapse the panel.
            flOuList.setOnClickListener(this@MainMineFragment::onClick)
            if (showLogout) {
                btnLogout.visibility = View.VISIBLE
                btnLogout.setOnClickListener(this@MainMineFragment::onClick)
            } else {
                btnLogout.visibility = View.GONE
            }
            rvSettingItem.layoutManager = LinearLayoutManager(context)
            val settingList =
                presenter?.getSettingItems() ?: listOf()
            val adapter = MineModuleAdapter(settingList)
            rvSettingItem.adapter = adapter
            // Each row click passes the row view to onClick, so dispatch works only if the row
            // views carry ids such as setting_item_safe.
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                    view: View?, position: Int
                ) {
                    if (view != null) {
                        onClick(view)
                    }
                }
            })
        }

    }

    override fun setOuList(ouList: List<Map<String, String>>?) {
        binding?.apply {
            // Each call starts the panel collapsed, so a list that was just refreshed never
            // appears already open.
            flOuList.visibility = View.INVISIBLE
            // With fewer than two entries there is nothing to switch to, so the arrow is hidden
            // and tvOu stops responding. A one-entry list returns here and leaves whatever adapter
            // rvOus already had.
            if (ouList == null || ouList.size < 2) {
                ivShowOus.visibility = View.INVISIBLE
                tvOu.isClickable = false
                return
            }
            ivShowOus.visibility = View.VISIBLE
            ivShowOus.setOnClickListener(this@MainMineFragment::onClick)
            tvOu.setOnClickListener(this@MainMineFragment::onClick)
            rvOus.layoutManager = LinearLayoutManager(context)
            rvOus.adapter = object : RecyclerView.Adapter<OuViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OuViewHolder {
                    val itemBinding =
                        WplMineItemOuBinding.inflate(layoutInflater, parent, false)
                    itemBinding.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // viewType equals the adapter position (see getItemViewType), so
                            // changeOU receives the index of the chosen entry in ouList. Because
                            // each position has its own view type, a holder is only ever reused
                            // for the same position, and the listener set here stays correct.
                            presenter?.changeOU(viewType)
                            toggleOuList()
                        }
                    })
                    return OuViewHolder(itemBinding)
                }

                override fun onBindViewHolder(holder: OuViewHolder, position: Int) {
                    val dataMap = ouList[position]
                    holder.binding.tvOuname.text = dataMap["ouname"]
                    // The entry whose ouguid matches the current user's ouguid gets blue text and
                    // a check mark. All other entries get grey text and no check mark.
                    if (TextUtils.equals(dataMap["ouguid"], CommonInfo.getInstance().getUserInfo().optString("ouguid"))) {
                        holder.binding.tvOuname.setTextColor(Color.parseColor("#1C58E6"))
                        holder.binding.ivCheck.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvOuname.setTextColor(
                            ContextCompat.getColor(
                                holder.binding.tvOuname.context,
                                R.color.grey_2E3034
                            )
                        )
                        holder.binding.ivCheck.visibility = View.INVISIBLE
                    }
                }

                // Gives each position a unique view type; the click handler in onCreateViewHolder
                // depends on this.
                override fun getItemViewType(position: Int): Int {
                    return position
                }

                override fun getItemCount(): Int {
                    return ouList.size
                }
            }
        }
    }

    private fun toggleOuList() {
        binding?.apply {
            // The close path fades rvOus out and moves it 100 px up over 200 ms. flOuList stays
            // visible until HideOuListAnimatorListener sets it INVISIBLE when the animation ends.
            if (flOuList.visibility == View.VISIBLE) {
                val set = AnimatorSet()
                set.playTogether(
                    ObjectAnimator.ofFloat(rvOus, "alpha", 1f, 0.7f, 0f),
                    ObjectAnimator.ofFloat(rvOus, "translationY", 0f, -100f)
                )
                set.addListener(HideOuListAnimatorListener(this))
                set.setDuration(200).start()
                // The arrow snaps back at once rather than rotating with the animation.
                ivShowOus.rotation = 0f
            } else {
                // The container becomes visible first, so the fade-in from alpha 0 and the slide
                // from -100 to 0 are seen. The arrow flips to 180 degrees to show the open state.
                flOuList.visibility = View.VISIBLE
                ivShowOus.rotation = 180f
                val set = AnimatorSet()
                set.playTogether(
                    ObjectAnimator.ofFloat(rvOus, "alpha", 0f, 0.7f, 1f),
                    ObjectAnimator.ofFloat(rvOus, "translationY", -100f, 0f)
                )

                set.setDuration(200).start()
            }
        }
    }

    override fun refreshOu() {
        // The name is read again from the stored user info, and the list is rebound so the check
        // mark moves to the entry matching the current ouguid.
        val ouName = CommonInfo.getInstance().getUserInfo().optString("ouname")
        binding?.tvOu?.text = ouName
        binding?.rvOus?.adapter?.notifyDataSetChanged()
    }

    override fun showUserInfo(userName: String?, ouName: String?, bitmapUrl: String?) {
        binding?.apply {
            tvDisplayname.text = userName
            tvOu.text = ouName
            AvatarLoader.showHead(ivHead, tvHead, userName, bitmapUrl)
        }
    }

    /**
     * This is the shared handler for the header views, the settings rows, the logout button and
     * the three ou-toggle views; ids without a branch are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head, R.id.tv_displayname, R.id.tv_head -> {
                //打开个人信息页面
                PageRouter.getsInstance().build("/activity/personalinfo")
                    .withTransition(
                        R.anim.frm_slide_in_from_right,
                        R.anim.frm_slide_out_to_right
                    )
                    .navigation(activity)
            }
            R.id.iv_card -> {//我的名片
                // The card and feedback entries only show a toast and open no screen.
                ToastUtil.show(pageControl.getContext(), pageControl.getActivity().getString(R.string.mini_mycard), false)

            }
            R.id.setting_item_safe -> {//安全设置
                SecuritySettingActivity.go(pageControl.getContext())
            }
            R.id.setting_item_file -> {//文件管理
                FileManageActivity.go(pageControl.getContext())
            }
            R.id.setting_item_setting -> {//设置
                // showLogout is forwarded, so the system settings screen gets the same flag this
                // fragment received.
                PageRouter.getsInstance().build("/activity/systemsetting")
                    .withTransition(
                        R.anim.frm_slide_in_from_right,
                        R.anim.frm_slide_out_to_right
                    ).withBoolean("show_logout", showLogout)
                    .navigation(activity)
            }
            R.id.setting_item_about -> {//关于
                AboutActivity.go(pageControl.getContext())
            }
            R.id.setting_item_device -> {//设备
                ChatDeviceFragment.go(pageControl)
            }
            R.id.setting_item_feedback -> {//意见反馈
                ToastUtil.show(pageControl.getContext(), pageControl.getActivity().getString(R.string.mini_feedback), false)
            }
            R.id.btn_logout -> {
                showQuitConfirmDialog(pageControl.getContext())
            }
            R.id.fl_ou_list, R.id.iv_show_ous, R.id.tv_ou -> {
                toggleOuList()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveMsg(msg: MessageEvent) {
        val code = msg.code
        // Code 4097 carries a data map. The status bar changes only when its "android" entry
        // equals this fragment's route: a "bartxtcolor" that parses to 0, with a default of 0,
        // turns dark text off, and any other value turns it on. An open picker is collapsed for
        // any route, while a null map returns before that step.
        if (4097 == code) {
            //更新状态栏文字颜色并收起部门列表
            val extra = msg.data
            if (extra == null) {
                return
            }
            val androidType = extra["android"]
            val bartxtcolor = extra["bartxtcolor"]
            if (androidType != null && TextUtils.equals(androidType.toString(), "/fragment/mainsetting")) {
                if (CertFormatUtil.parseInt(bartxtcolor, 0) == 0) {
                    pageControl.setStatusBarTextDark(false)
                } else {
                    pageControl.setStatusBarTextDark(true)
                }
            }
            if (binding?.flOuList?.visibility == View.VISIBLE) {
                toggleOuList()
            }
        } else if (4098 == code || 28673 == code) {
            //刷新头像、姓名和部门
            binding?.apply {
                // The head image is reloaded only when the tag's string form differs from the
                // current head URL, so an event with an unchanged URL keeps the image already
                // shown.
                val currentTag = ivHead.tag.toString()
                val newHead = CommonInfo.getInstance().getHeadUrl()
                if (!TextUtils.equals(currentTag, newHead)) {
                    AvatarLoader.loadHead(
                        ivHead,
                        tvHead,
                        tvDisplayname.text.toString(),
                        newHead,
                        -1,
                        0
                    )
                }
                // The display name is always rewritten, even when it has not changed.
                tvDisplayname.text = CommonInfo.getInstance().getUserInfo().optString("displayname")
                val newOuName = CommonInfo.getInstance().getUserInfo().optString("ouname")

                // The presenter is told only when ouname really changes, so repeated events
                // carrying the same ouname do not call ouChangedSuccess again.
                if (!TextUtils.equals(tvOu.text.toString(), newOuName)) {
                    tvOu.text = newOuName
                    presenter?.ouChangedSuccess()
                }

            }

        } else if (4113 == code) {
            //刷新部门
            refreshOu()
        }
    }

    /**
     * Exposes the item binding so onBindViewHolder can reach tvOuname and ivCheck.
     */
    class OuViewHolder(val binding: WplMineItemOuBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * showQuitConfirmDialog is static so screens other than this fragment can show the same logout
     * confirmation.
     */
    companion object {
        /** The settings tab's logout, also the system settings screen's. */
        @JvmStatic
        fun showQuitConfirmDialog(context: Context) {
            // Runs when the dialog's listener fires. If the "push" plugin is enabled, it first
            // asks the push.provider.operation service to run unRegisterXG. It logs out in both
            // the success and the failure callback, so the logout happens whichever way that
            // request ends.
            val listener = DialogInterface.OnClickListener { dialog, which ->
                if (CommonInfo.getInstance().isPluginEnabled("push")) {
                    val params: HashMap<String, String> = HashMap()
                    params.put("method", "unRegisterXG")
                    HttpManager.getInstance().invoke(context, "push.provider.operation",
                        params, object : ResponseCallback<JsonObject?>() {
                            override fun onResponse(data: JsonObject?) {
                                AppHolder.getApplication().logout(context)
                            }

                            override fun onFailure(errorno: Int, errmsg: String?, data: JsonObject?) {
                                AppHolder.getApplication().logout(context)
                            }
                        })
                } else {
                    AppHolder.getApplication().logout(context)
                }
            }
            DialogUtil.showConfirmDialog(
                context, context.getString(R.string.prompt),
                context.getString(R.string.user_quit), listener, null
            )
        }
    }
}
