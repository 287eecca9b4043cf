/*
 * Settings screen. It shows the current cache size, and it hides the personalization row when the
 * app channel is "huawei". Toggling that switch reports the choice to the event manager. The
 * remaining rows clear the cache after a confirm dialog, open feedback or about, or open the
 * privacy page with app details passed as extras.
 */
package com.telmemex.universal.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.telmemex.universal.R;
import com.telmemex.universal.common.App;
import com.telmemex.universal.databinding.ActivityMyBinding;
import com.telmemex.universal.utils.CacheUtils;

/**
 * 更多界面
 */
public class MyActivity extends BaseActivity<ActivityMyBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my);
    }
    @Override
    public void initView() {

        // Reading the cache size can throw. The error is caught, so the screen still opens and the
        // label keeps its layout text.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        }catch (Exception e){
            e.printStackTrace();
        }

        // An exact, case-sensitive match on the channel string; only then is the whole row removed
        // from the layout.
        if (App.viterbi_app_channel.equals("huawei"))
            binding.llGxh.setVisibility(View.GONE);

        // The listener runs only when the switch changes, so the switch's starting state is never
        // reported; only later toggles are.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(MyActivity.this,isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        // Only these five views are routed to onClickCallback; the switch is handled by its own
        // listener above.
        binding.ivBack.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_mine_clear:
                // Cancelling the dialog does nothing, so the cache and its label stay as they are.
                DialogUtil.showConfirmRreceiptDialog(mContext,"清理缓存","是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set straight to zero instead of measuring the cache again
                        // after clearing it.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy page reads the page type, which is the enum constant's name, plus
                // company name, app name and channel from these extras.
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","Example Co., Ltd.");
                intent.putExtra("replayAppName","悟空万能遥控精灵");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
        }
    }

}
