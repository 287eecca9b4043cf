/*
 * Print entry screen. It shows the event manager's banner and offers two routes. The photo route
 * asks for storage and camera permissions, opens an album picker with request code 0, and
 * onActivityResult passes the first chosen photo's path to PrintDetailActivity. The document route
 * opens PdfSelectActivity.
 */
package com.telmemex.universal.ui.mime.print;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityPrintBinding;
import com.telmemex.universal.ui.mime.print.word.PdfSelectActivity;
import com.telmemex.universal.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * File名称 : PrintActivity
 * 描 述 :  打印界面
 */
public class PrintActivity extends BaseActivity<ActivityPrintBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_print);

    }

    @Override
    public void initView() {
        // The banner is placed into binding.container when the view is set up.
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                // Every listed permission has to be granted before the album opens; its start(0)
                // request code is the one onActivityResult checks.
                XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        EasyPhotos.createAlbum(mContext, true, true ,GlideEngine.getInstance()).setFileProviderAuthority("com.cdjydw.wnyk.fileprovider")
                                .start(0);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial gets the library's default handling only, and the album is not
                        // opened.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });

                break;
            case R.id.iv_word:
                skipAct(PdfSelectActivity.class);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first photo is used, even if more than one was picked.
            String path = resultPhotos.get(0).path;
            // The detail screen opens only when the path is not empty.
            if (!StringUtils.isEmpty(path)) {
                PrintDetailActivity.startActivity(mContext, path, "打印图片");
            }
        }
    }
}
