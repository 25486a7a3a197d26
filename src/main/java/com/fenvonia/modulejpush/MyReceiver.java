/*
 * Handles JPush broadcasts. On a received message it parses the extra JSON again in several
 * independent try blocks: tag sync by orgId/operateType, notice image and text dialogs for
 * receiveType "MSA", and a system notice dialog or CertChangeEvent chosen by type. A missing key
 * throws JSONException and skips only its own block. On an opened notification it routes by type
 * to an ArouterHelper path and returns. Types not handled there, or a JSON failure, fall through
 * to the alert text, which either opens a URL or opens or launches the app.
 */
package com.fenvonia.modulejpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.PackageUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulejpush.bean.ListTeachingRefBean;
import com.fenvonia.modulejpush.dialog.NoticeImageDialog;
import com.fenvonia.modulejpush.dialog.NoticeTextDialog;
import com.fenvonia.modulejpush.dialog.SystemNoticeDialog;

import pushevent.CertChangeEvent;

import com.fenvonia.extra.jpush.JpushUtil;

import com.fenvonia.extra.jpush.constant.JpushService;

import app.shared.SharedHolder;

import router.ArouterHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/*
 * @用途: 自定义极光接收器
 */

public class MyReceiver extends BroadcastReceiver {

	/**
	 * These fields are overwritten by each onReceive and are read only within that call.
	 */
	private String action;
	private String message;
	private String alert;
	private String extra;

	@Override
	public void onReceive(
			Context context,
			Intent intent) {
		action=intent.getAction();
		Bundle bundle=intent.getExtras();
		message=bundle.getString("cn.jpush.android.MESSAGE");
		alert=bundle.getString("cn.jpush.android.ALERT");
		extra=bundle.getString("cn.jpush.android.EXTRA");

		//消息接收
		if(action.equals("cn.jpush.android.intent.MESSAGE_RECEIVED")){
			//发送的标签
			try {
				JSONObject jsonObject=new JSONObject(extra);
				String orgId=jsonObject.get("orgId").toString();
				String operateType =jsonObject.get("operateType").toString();
				if(!TextUtils.isEmpty(operateType)&&!TextUtils.isEmpty(orgId)){
					//本地获取所有标签
					String tag=PreferencesUtils.getString(
							context,
							"tag",
							"");
					// Tags are stored comma-joined. With nothing saved, split yields one empty
					// element, which is skipped.
					String[] tags=tag.split(",");
					final Set<String> data=new HashSet<>();
					for(String tagTemp:tags){
						if(!TextUtils.isEmpty(tagTemp)){
							data.add(tagTemp);
						}
					}
					// orgId is added before the branch, so the saved set contains it unless
					// operateType "11" removes it. Example: stored "a,b" with orgId "c" and "01"
					// saves {a,b,c} and passes the whole set to addTags. Stored "a,b" with orgId
					// "b" and "11" saves "a" and deletes only "b". Any other operateType still
					// saves orgId but makes no JPush call.
					data.add(orgId);
					//添加或者删除标签
					if("01".equals(operateType)){
						//添加标签
						data.add(orgId);
						// The 1 is the sequence number JPush reports back with the tag operation
						// result.
						JPushInterface.addTags(context,1,data);
					}else if("11".equals(operateType)){
						//删除标签
						data.remove(orgId);
						JPushInterface.deleteTags(context,1,Collections.singleton(orgId));
					}
					//保存标签
					String newTag=new String();
					// HashSet has no fixed order, so the saved tag order can differ between saves;
					// the reading side splits on commas, so order does not matter there.
					for(String tagTemp:data){
						newTag+=tagTemp+",";
					}
					// Drops the trailing comma; an empty set is saved as "".
					PreferencesUtils.putString(
							context,
							"tag",
							newTag.isEmpty()?newTag:newTag.substring(0,newTag.length()-1));
					//通过Handler发送标签数据
					Handler mHandler= JpushUtil.mHandler;
					// This local Message shadows the message field only inside this block, so the
					// later blocks still read the push text. The handler receives the full tag set
					// as the message object.
					Message message=mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS,data);
					mHandler.sendMessage(message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Both this block and the next test receiveType "MSA", so one push with both imageId
			// and message text shows two dialogs. Both use the application context, not an
			// activity.
			try {
				JSONObject jsonObject=new JSONObject(extra);
				String receiveType =jsonObject.get("receiveType").toString();
				if(!TextUtils.isEmpty(receiveType)&&"MSA".equals(receiveType)){
					String imageId=jsonObject.get("imageId").toString();
					if(null!=imageId&&!TextUtils.isEmpty(imageId)){
						NoticeImageDialog dialog=new NoticeImageDialog(LCApplication.getContext());
						dialog.showNoticeImage(imageId);
						dialog.show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				JSONObject jsonObject=new JSONObject(extra);
				String receiveType =jsonObject.get("receiveType").toString();
				if(!TextUtils.isEmpty(receiveType)&&"MSA".equals(receiveType)){
					if(null!=message&&!TextUtils.isEmpty(message)){
						NoticeTextDialog dialog=new NoticeTextDialog(LCApplication.getContext());
						dialog.showNoticeText(message);
						dialog.show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			//系统弹窗
			try {
				JSONObject jsonObject=new JSONObject(extra);
				// Type "4" shows a dialog with the push text and a navigation target built from
				// sysNoticeId. Types "12" and "13" only post CertChangeEvent through SharedHolder.
				String type = jsonObject.get("type").toString();
				if(!TextUtils.isEmpty(type)){
					switch (type){
						case "4":
							String sysNoticeId = jsonObject.get("sysNoticeId").toString();
							SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(LCApplication.getContext());
							systemNoticeDialog.setNoticeContent(message);
							systemNoticeDialog.bindNavigation(sysNoticeId);
							systemNoticeDialog.show();
							break;
						case "12":
						case "13":
							SharedHolder.getInstance().post(new CertChangeEvent());
							break;
						default:
							break;
					}
				}
			}catch(JSONException e){
				e.printStackTrace();
			}



		}else if("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)){
			// Each handled type ends with return, so the alert fallback below runs only for an
			// empty or unlisted type, or after a JSONException.
			try {
				JSONObject jsonObject=new JSONObject(extra);
				String type = jsonObject.get("type").toString();
				if(!TextUtils.isEmpty(type)){
					switch (type){
						case "11":
							final String teachingGatherId = jsonObject.get("teachingGatherId").toString();
							final String classId = jsonObject.get("classId").toString();
							JpushService apiService = HttpMethod
									.getInstance(context)
									.create(JpushService.class);
                            // The request is asynchronous, so the return that follows runs before
                            // navigation. A result code "12" opens class detail; any other code,
                            // or an error, opens the course list with the same two ids.
                            apiService.listTeachingRef(teachingGatherId, classId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new rx.Subscriber<ListTeachingRefBean>() {
                                        @Override
                                        public void onError(Throwable throwable) {
                                            ArouterHelper.getInstance()
                                                    .build("/course/CourseListActivity")
                                                    .withString("teachingGatherId", teachingGatherId)
                                                    .withString("classId", classId)
                                                    .navigation();
                                        }

                                        @Override
                                        public void onNext(ListTeachingRefBean listTeachingRefBean) {
                                            if ("12".equals(listTeachingRefBean.getResultCd())) {
                                                ArouterHelper.getInstance().build("/class/ClassDetailActivity")
														.withString("classId", classId)
														.withString("from", "course")
														.navigation();
                                            } else {
                                                ArouterHelper.getInstance()
                                                        .build("/course/CourseListActivity")
                                                        .withString("teachingGatherId", teachingGatherId)
                                                        .withString("classId", classId)
                                                        .navigation();
                                            }
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });
							return;
						case "2":
							//首页
							String homePage = "jpush";
							ArouterHelper.getInstance().build("/main/MainActivity").withString("from", homePage).navigation();
							return;
                        case "23":
                            //专题页面
							ArouterHelper.getInstance().build("/homework/SpecialTopicActivity").withString("pageType","2").navigation();
                            return;
						case "24":
                            //专题页面
							ArouterHelper.getInstance().build("/homework/SpecialTopicActivity").withString("pageType","3").navigation();
                            return;
						case "28":
							String categoryId = jsonObject.get("gatherCategoryId").toString();
							ArouterHelper.getInstance().build("/course/TypeCourseActivity")
									.withString("categoryId",categoryId)
									.navigation();
							return;
						case "21":
							String mainPage = "warning";
							ArouterHelper.getInstance().build("/main/MainActivity").withString("from", mainPage).navigation();
							return;
						case "20":
							ArouterHelper.getInstance().build("/food/DataReportActivity").navigation();
							return;
						case "12":
						case "13":
							//跳转到通知页面
							String noticeId = jsonObject.get("sysNoticeId").toString();
							ArouterHelper.getInstance().build("/message/SysNoticeActivity").withString("sysNoticeId", noticeId).navigation();
							return;
						case "4":
							String sysNoticeId = jsonObject.get("sysNoticeId").toString();
							ArouterHelper.getInstance().build("/message/SystemNoticeActivity").withString("sysNoticeId", sysNoticeId).navigation();
							return;
					}
				}
			}catch(JSONException e){
				e.printStackTrace();
			}

			if(alert.contains("http")){
				String url=alert.substring(alert.indexOf("http"));
				Intent jumpIntent=new Intent();
				jumpIntent.setAction(Intent.ACTION_VIEW);
				Uri uri=Uri.parse(url);
				jumpIntent.setData(uri);
				// NEW_TASK is needed because a receiver's context is not an activity.
				jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(jumpIntent);
			}else{
				//跳转到消息列表
				//判断程序是否运行
				if(PackageUtil.isAppAlive("com.fenvonia.learningclanmsaq")){
					//直接跳转
					ArouterHelper.getInstance()
							.build("/message/MessageActivity")
							.navigation();
				}else{
					//启动程序
					Intent intentPackage=context.getPackageManager().getLaunchIntentForPackage("com.fenvonia.learningclanmsaq");
					intentPackage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED|Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intentPackage);
				}
			}
		}
	}
}
