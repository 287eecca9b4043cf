/*
 * Main hub screen. When its view is set up, it copies the bundled "bin" asset folder into the
 * app's file storage in the background if that folder is not there yet. Taps on the layout's tiles
 * are sorted by view id. Each feature screen opens only from a callback: the event manager's
 * statEventCommon finishing, a permission grant, or both. The transfer tile also needs location
 * turned on from API 29 up. Pressing back twice within two seconds closes the app.
 */
package com.telmemex.universal.ui.mime.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.VtbFileUtil;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityMainBinding;
import com.telmemex.universal.ui.mime.control.ControlActivity;
import com.telmemex.universal.ui.mime.print.PrintActivity;
import com.telmemex.universal.ui.mime.screen.ScreenActivity;
import com.telmemex.universal.ui.mime.transfer.TransferActivity;
import com.telmemex.universal.utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter>
        implements MainContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }
    @Override
    public void initView() {
        save();
        // save() only schedules background work and returns at once, so the event call here is not
        // delayed by the asset copy.
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    private void save() {
        // The directory check and the asset copy run on the io scheduler, so the first screen is
        // not blocked by file work. A failed copy removes the directory, so the next start retries.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // The same path is rebuilt in onError, so both spots point at one directory and a
                // failed copy removes exactly what was started.
                String path = VtbFileUtil.getBaseFilePath(mContext, "bin");
                File file = new File(path);
                // The "bin" assets are copied only when the directory does not exist yet.
                if (!file.exists()) {
                    // The return value of mkdir is not checked; doCopy runs next either way.
                    file.mkdir();
                    FileUtils.doCopy(mContext, "bin", path);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.FileUtils.delete(VtbFileUtil.getBaseFilePath(mContext, "bin"));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void bindEvent() {
        // One method reference is given to the layout's binding, so every clickable view the
        // layout wires to it ends up in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids with no case here fall out of the switch and do nothing.
        switch (v.getId()) {
            // For this tile the event callback runs first, then the storage permissions are asked
            // for; a denial simply leaves the user on this screen.
            case R.id.control:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        PermissionManager.requestPermissions(MainActivity.this, new PermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOpen) {
                                if (isOpen) {
                                    skipAct(ControlActivity.class);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });
                break;
            case R.id.phone:
                // From API 29, if neither GPS nor network location is on, the tap stops here and
                // opens location settings; the user has to tap again after coming back.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (!isLocationEnabled(mContext)){
                        openGPS(mContext);
                        return;
                    }
                }
                // This tile uses the reverse order of the control tile: permissions first, and
                // only on a full grant does the event callback run and open the transfer screen.
                PermissionManager.requestPermissions(MainActivity.this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOpen) {
                        if (isOpen){
                            VTBEventMgr.getInstance().statEventCommon(MainActivity.this, new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    skipAct(TransferActivity.class);
                                }
                            });
                        }
                    }
                }, Manifest.permission.CHANGE_NETWORK_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            // The print and screen tiles need no permission; the event callback alone opens them.
            case R.id.point:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(PrintActivity.class);
                    }
                });
                break;
            case R.id.screen:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(ScreenActivity.class);
                    }
                });
                break;
            // The settings entry opens directly, with no event callback or permission step.
            case R.id.iv_wd:
                skipAct(MyActivity.class);
                break;
        }
    }

    /**
     * Reports true if either provider is on. For example, GPS off and network location on gives
     * true. It returns false only when both are off.
     */
    public static final boolean isLocationEnabled(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }


    /**
     * 前往打开GPS.
     */
    public void openGPS(Context context){
        // The toast shows just before the location settings screen opens, so the user sees it on
        // the way out.
        Toast.makeText(context, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();
        // 转到手机设置界面，用户设置GPS
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 3000); // 设置完成后返回到原来的界面
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    /**
     * Time in milliseconds of the last back press that showed the toast; it is reset each time the
     * toast shows.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit the whole app. Because firstTime starts at 0, the
        // first press always shows the toast.
        if (secondTime - firstTime > 2000) {
            showToast("再按一次退出程序");
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }
    @Override
    public void networkstateChange(boolean isNetConnect) {

    }
}
