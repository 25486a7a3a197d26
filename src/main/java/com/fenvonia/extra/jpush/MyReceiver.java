/*
 * Handles JPush broadcasts. For a custom message it runs three independent blocks over the same
 * extra JSON. The first updates the locally stored tag list from orgId and operateType, the second
 * opens an image dialog and the third opens a text dialog. Each block parses the JSON again and
 * catches its own JSONException, so a missing key in one block does not stop the others. For an
 * opened notification, type "2" opens the main screen and type "11" asks the server for teaching
 * references, then opens class detail or the course list. Any other type, or a parse failure,
 * opens the message screen if the app process is alive and relaunches the app otherwise.
 */
package com.fenvonia.extra.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import router.ArouterHelper;
import com.fenvonia.extra.constant.BaseConstant;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulejpush.bean.ListTeachingRefBean;
import com.fenvonia.extra.jpush.constant.JpushService;
import com.fenvonia.extra.util.PackageUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyReceiver extends BroadcastReceiver {

    /**
     * These fields are overwritten from the incoming intent at the start of every onReceive.
     */
    private String action;
    private String title;
    private String message;
    private String contentType;
    private String extra;

    @Override
    public void onReceive(final Context context, Intent intent) {

        action = intent.getAction();
        // The intent must carry extras, because bundle is dereferenced without a check.
        Bundle bundle = intent.getExtras();
        title = bundle.getString(JPushInterface.EXTRA_TITLE);
        message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        contentType = bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);

        if (action.equals(JPushInterface.ACTION_MESSAGE_RECEIVED)) {
            JSONObject jsonExtra;
            try {
                jsonExtra = new JSONObject(extra);
                // get throws JSONException when a key is absent, which skips the rest of this
                // block. toString turns any JSON value, such as a number, into text.
                String orgId = jsonExtra.get("orgId").toString();
                String operateType = jsonExtra.get("operateType").toString();
                if (!TextUtils.isEmpty(operateType)) {
                    if (!TextUtils.isEmpty(orgId)) {
                        // Stored tags are one comma-separated string. Splitting it and dropping
                        // empty pieces means an empty stored value yields an empty set.
                        String temp = PreferencesUtils.getString(context, "tag", "");
                        String[] tags = temp.split(",");
                        Set set = new HashSet<String>();
                        for (String s : tags) {
                            if (!TextUtils.isEmpty(s)) {
                                set.add(s);
                            }
                        }
                        // orgId is added before operateType is checked, so it stays in the set for
                        // any type except "11". For example, stored "a,b" with orgId "c" and type
                        // "01" gives {a,b,c}, while type "11" with orgId "b" gives {a}.
                        set.add(orgId);
                        if ("01".equals(operateType)) {
                            set.add(orgId);
                            // Sends the whole set, not only orgId; the second argument 1 is the
                            // JPush sequence number.
                            JPushInterface.addTags(context, 1, set);
                        } else if ("11".equals(operateType)) {
                            set.remove(orgId);
                            JPushInterface.deleteTags(context, 1, Collections.singleton(orgId));
                        }
                        // Rejoins the set as comma-separated text, for example {a,c} becomes
                        // "a,c," and then "a,c". An empty set stays "". HashSet order is not
                        // defined, so the saved order may change.
                        String newTags = new String();
                        for (Object p : set) {
                            newTags += p + ",";
                        }
                        if(newTags.endsWith(",")){
                            newTags=newTags.substring(0,newTags.length()-1);
                        }
                        PreferencesUtils.putString(context, "tag", newTags);
                        // Also replaces the tags at once through the handler with the whole set; a
                        // timeout there enters the 60-second retry in JpushUtil.
                        JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS, set));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            try {
                JSONObject jsonExtra1;
                jsonExtra1 = new JSONObject(extra);
                String receiveType = jsonExtra1.get("receiveType").toString();
                // Only receiveType "MSA" leads to a dialog.
                if (!TextUtils.isEmpty(receiveType) && "MSA".equals(receiveType)) {
                    String imageId = jsonExtra1.get("imageId").toString();
                    if (imageId != null && !TextUtils.isEmpty(imageId)) {
                        Intent imageIntent = new Intent(context, NoticeImageDialogActivity.class);
                        imageIntent.putExtra("imageId", imageId);
                        // NEW_TASK is needed because a receiver's context is not an Activity.
                        imageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(imageIntent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            //第二个逻辑：
            try {
                // Both this block and the image block run for the same message, so an MSA message
                // with both an imageId and text opens two dialogs.
                JSONObject jsonExtra2;
                jsonExtra2 = new JSONObject(extra);
                String receiveType = jsonExtra2.get("receiveType").toString();
                if (!TextUtils.isEmpty(receiveType) && "MSA".equals(receiveType)) {
                    if (message != null && !TextUtils.isEmpty(message)) {
                        Intent textIntent = new Intent(context, NoticeTextDialogActivity.class);
                        textIntent.putExtra("content", message);
                        textIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(textIntent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(extra);
                String type = jsonObject.get("type").toString();
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "2":
                            ArouterHelper.getInstance().build("/main/MainActivity").withString("from","jpush").navigation();
                            // Returning here skips the fallback launch at the end.
                            return;
                        case "11":
                            // A missing teachingGatherId or classId throws here and falls through
                            // to the fallback below.
                            final String teachingGatherId = jsonObject.get("teachingGatherId").toString();
                            final String classId = jsonObject.get("classId").toString();
                            HttpMethod.getInstance(context).create(JpushService.class)
                                    .listTeachingRef(teachingGatherId, classId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ListTeachingRefBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failed request still opens the course list.
                                            ArouterHelper.getInstance().build("/course/CourseListActivity")
                                                    .withString("teachingGatherId", teachingGatherId)
                                                    .withString("classId", classId)
                                                    .navigation();
                                        }

                                        @Override
                                        public void onNext(ListTeachingRefBean listTeachingRefBean) {
                                            handleTeachingRefResponse(listTeachingRefBean);
                                        }

                                        public void handleTeachingRefResponse(ListTeachingRefBean listTeachingRefBean) {
                                            // Result "12" opens class detail with from set to
                                            // "course". Any other result, including "00", opens
                                            // the course list.
                                            if ("12".equals(listTeachingRefBean.getResultCd())) {
                                                ArouterHelper.getInstance().build("/class/ClassDetailActivity")
                                                        .withString("classId", classId)
                                                        .withString("from", "course")
                                                        .navigation();
                                                return;
                                            } else {												//跳转到列表页
                                                ArouterHelper.getInstance().build("/course/CourseListActivity")
                                                        .withString("teachingGatherId", teachingGatherId)
                                                        .withString("classId", classId)
                                                        .navigation();
                                                return;
                                            }
                                        }
                                    });
                            // The request completes asynchronously; this return ends onReceive
                            // without waiting and skips the fallback.
                            return;
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //判断app进程是否存活
            if (PackageUtil.isAppAlive(BaseConstant.APPLICATION_ID)) {
                ArouterHelper.getInstance().build("/message/MessageActivity").navigation();
            } else {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(BaseConstant.APPLICATION_ID);
                // NEW_TASK is required to start an activity from a receiver, and
                // RESET_TASK_IF_NEEDED lets the system reset an existing task the way a launcher
                // start would.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(launchIntent);
            }
        }
    }

}
