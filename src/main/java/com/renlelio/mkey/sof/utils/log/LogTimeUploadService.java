/*
 * Polls every 120 seconds from a Timer thread: each run checks connectivity and, when connected,
 * reads all log rows from the database provider and uploads them when any exist. The timer starts
 * in onCreate and is cancelled in onDestroy. The service refuses binding and asks not to be
 * recreated after the process is killed.
 */
package com.renlelio.mkey.sof.utils.log;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import sdk.mkey.core.engine.service.provider.DatabaseProvider;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;
import app.softkey.sdk.core.util.DebugLog;
import lib.sdk.core.base.util.upload.LogUploader;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LogTimeUploadService extends Service {

    /**
     * Set once in onCreate and then overwritten by every timer run from the timer thread.
     */
    public boolean networkConnected;
    private Timer timer;

    public LogTimeUploadService() {
        networkConnected = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // read network state
        ConnectivityManager manager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        if (null != manager) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (null != info) {
                // The first check requires both isConnected and the CONNECTED state, while each
                // timer run checks only isConnected.
                if (info.isConnected() && (info.getState() == NetworkInfo.State.CONNECTED)) {
                    networkConnected = true;
                }
            }
        }


        DebugLog.log("----日志定时上传服务--->>>", "开始轮询");
        TimerTask task = new TimerTask(){
            @Override
            public void run() {
                // 日志检查，当库里的数据数量不为0时，执行日志的上传
                DatabaseProvider databaseProvider = ConfigRegistry.getDatabaseProvider();
                // Uses the ConnectivityManager captured in onCreate; when it is null, every run
                // counts as offline and returns early.
                NetworkInfo current = null == manager ? null : manager.getActiveNetworkInfo();
                networkConnected = null != current && current.isConnected();
                if (!networkConnected) {
                    DebugLog.log("---日志定时上传---->>>", "----无网络  直接返回---->>>");
                    return;
                }
                // All stored rows are read on each run, and the upload happens only when there is
                // at least one.
                List list =  databaseProvider.getLogDao().queryAll();
                DebugLog.log("----日志定时上传服务--->>>", "--待上传日志条数-->>" + list.size());
                if(list.size() > 0){
                    LogUploader.upload(list);
                }

            }

        };
        timer = new Timer();
        // Zero delay and a 120000 ms (2 minute) period. At a fixed rate, late runs are started
        // back to back to keep the schedule.
        timer.scheduleAtFixedRate(task, 0, 120000); // 立即开始，每120秒执行一次
    }

    @Override
    public void onDestroy() {
        // Stops further runs; a run already in progress still finishes.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 返回 START_NOT_STICKY：进程被杀死后系统不会重新创建此服务
        return Service.START_NOT_STICKY;
    }

}
