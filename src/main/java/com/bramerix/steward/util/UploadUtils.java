/*
 * Uploads a list of local files one at a time to Qiniu storage and reports the resulting remote
 * names through a callback. startImageUpload resets the per-run state, shows a progress HUD and
 * posts a message. The handler then turns each path into an uploadItem and calls uploadfiles,
 * which walks uploadlist by nCurIndex and skips items already marked uploaded. Each upload runs on
 * its own thread and reports progress, success or failure back to the handler as messages, so list
 * and index changes happen on the handler's thread. After the last item the HUD is dismissed and
 * appendOssFileName builds the result strings for the callback.
 */
package com.bramerix.steward.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bramerix.steward.R;
import com.bramerix.steward.bean.uploadItem;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.widget.ZProgressHUD;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadUtils {
    private  List<String> compressedFiles; //压缩后的文件列表
    private String token; //从服务器端获取得到的七牛token
    private  final  int COMPRESS_SUCCESS=2; //压缩完成后的处理消息
    private final int MSG_UPLOAD_SUCCESS=3; //上传到七牛成功后的消息
    private final int MSG_UPLOAD_FAILED=4; //上传到七牛失败后的消息处理
    private final int MSG_UPLOAD_PROGRES=5; //当前上传文件完成的百分比
    private int nCurIndex=0; //当前正在处理或者已经处理完毕的文件的索引
    private OnOSSFileUploadFinish mOnOSSFileUploadFinish; //七牛上传完成后的回调
    private List<String> mImageList;
    public ZProgressHUD pd = null;//上传进度条

    private String localiamg;
    private String video;
    private UploadManager uploadManager;
    private String videoIamg;

    /**
     * Receives the image JSON string, the video remote name and the video image string that
     * appendOssFileName assembles.
     */
    public interface OnOSSFileUploadFinish {
        public void OnUploadFinish(String cameraImg, String video, String videoImg);
    }


    /**
     * Items in upload order. nCurIndex points into this list and moves past an item only once that
     * item is marked uploaded.
     */
    private ArrayList<uploadItem> uploadlist;




    /**
     * Resets the index, list and collected files on every call, so one instance can serve several
     * runs; the token and callback are kept for the whole run.
     */
    public void startImageUpload(Context context, String token, List<String> mImageList, OnOSSFileUploadFinish  callBack) {
        nCurIndex=0;
        uploadlist=new ArrayList<uploadItem>();
        this.compressedFiles=new ArrayList<String>();
        this.token=token;
        this.mImageList = mImageList;
        this.mOnOSSFileUploadFinish =callBack;

        // The HUD is built once per instance from the first context passed in, and later runs
        // reuse it.
        if (pd == null) {
            pd = ZProgressHUD
                    .getInstance(context);
        }
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // Listing and upload start on the handler's thread after this method returns, through the
        // COMPRESS_SUCCESS case.
        handler.sendEmptyMessage(COMPRESS_SUCCESS);
    }



    /**
     * Appends to uploadlist, so startImageUpload must have created the list first. Remote names
     * are built from 5 random letters plus the current millisecond, e.g. android/productAbCdE,
     * then the millis, then .jpg.
     */
    public void AddPhoto(String filePath) {
        uploadItem mupload = new uploadItem("image");

        mupload.setLocalfile(filePath);
        // Throws StringIndexOutOfBoundsException for a path shorter than 4 characters. A path
        // starting with "http" is already uploaded: it is listed as such, with the URL as its
        // remote name, so it is reported but not sent again.
        String str = filePath.substring(0,4);
        if (!str.equals("http")) {
            String remotefile = "android/product" + getStringNow() + ".jpg";
            mupload.setIsUploaded(false);
            mupload.setRemotefile(remotefile);
        } else {
            mupload.setIsUploaded(true);
            mupload.setRemotefile(filePath);
        }
        uploadlist.add(mupload);

    }

    /**
     * Unlike AddPhoto, a path starting with http is not added at all, so no video entry reaches
     * the callback for it. The path must also be at least 4 characters long.
     */
    private void addvideofile(String filePath){
        uploadItem mupload = new uploadItem("video");

        mupload.setLocalfile(filePath);
        String str = filePath.substring(0,4);
        if (!str.equals("http")) {
            String remotefile = "videos/" + getStringNow() + ".mp4";
            mupload.setIsUploaded(false);
            mupload.setRemotefile(remotefile);
            uploadlist.add(mupload);
        }


    }

    /**
     * Recursion moves past already uploaded items in one pass. For an item not yet uploaded it
     * starts one upload and returns, and the MSG_UPLOAD_SUCCESS case comes back here for the next
     * index.
     */
    private void uploadfiles() {
        if (nCurIndex<uploadlist.size()) {
            String localfile=uploadlist.get(nCurIndex).getLocalfile();
            String remotefile=uploadlist.get(nCurIndex).getRemotefile();
            if (uploadlist.get(nCurIndex).getIsUploaded()) {
                nCurIndex++;
                uploadfiles();
            }else{
                uploadFile(localfile, remotefile);
            }
        }else{
            // Reached only after every item is done, including when the list is empty, so the
            // callback fires even when nothing was sent.
            if (pd != null) {
                pd.dismiss();
            }
          appendOssFileName();
        }
    }

    /**
     * Each image item becomes one JSON object under cameraImg, e.g. two images give
     * [{"cameraImg":"a.jpg"},{"cameraImg":"b.jpg"}]; with no images localiamg stays an empty
     * string.
     */
    public void appendOssFileName() {
        if (uploadlist != null) {
            localiamg = "";
            videoIamg = "";
            JSONArray array = new JSONArray();
            for(int i=0;i<uploadlist.size();i++){
                uploadItem item=uploadlist.get(i);
                if(item.getType().equals("image")){
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("cameraImg", item.getRemotefile());
                        array.put(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if(item.getType().equals("video")){

                    // A later video item overwrites an earlier one. video is not cleared
                    // beforehand, so with no video item it keeps its prior value, which is null on
                    // a fresh instance.
                    video=item.getRemotefile();

                }
            }
            if (array.length() != 0)
                localiamg = array.toString();
        }

        // videoIamg is passed as set above, an empty string whenever uploadlist exists.
        mOnOSSFileUploadFinish.OnUploadFinish(localiamg,video,videoIamg);
    }

    /**
     * The upload options carry only the progress handler. put runs on a new thread, and both the
     * progress and completion callbacks forward their results to the handler as messages.
     */
    private void uploadFile(String filePath, String remoteFileName) {
        // Created lazily and reused for every file of this instance, on the upload host setting.
        if(uploadManager==null){
            uploadManager=new UploadManager(new Configuration.Builder().useHttps(false)
                    .zone(new FixedZone(new String[]{Constant.UPLOAD_HOST})).build());
        }
        UploadOptions options=new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(final String key, final double percent) {

                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putDouble("currentSize", percent);
                message.setData(bundle);
                message.what=MSG_UPLOAD_PROGRES;
                handler.sendMessage(message);

            }
        }, null);
        new Thread(){
            public void run() {
                // The key is the remote name chosen in AddPhoto. Any response that is not OK is
                // reported as a failure with a fixed error text.
                uploadManager.put(filePath,remoteFileName,token,new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                               if(info.isOK()){
                                   handler.sendEmptyMessage(MSG_UPLOAD_SUCCESS);
                               }else{
                                   Message message = Message.obtain();
                                   Bundle bundle = new Bundle();
                                   bundle.putString("error", "上传失败");
                                   message.setData(bundle);
                                   message.what=MSG_UPLOAD_FAILED;
                                   handler.sendMessage(message);
                               }
                            }
                        },options);

            };
        }.start();





    }

    public static String getStringNow() {
        // Five random letters followed by the current milliseconds. Names differ across
        // milliseconds; within one millisecond they rely only on the random letters.
        return getRandomString(5) + System.currentTimeMillis();
    }

    /**
     * Picks i characters uniformly from the 52 ASCII letters, using a new Random on each call; an
     * i of 0 or less returns an empty string.
     */
    public static  String getRandomString(int i) {
        StringBuffer str=new StringBuffer("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
        StringBuffer sb=new StringBuffer();
        Random r=new Random();
        int range=str.length();
        for(int j = 0; j < i ; j ++){
            sb.append(str.charAt(r.nextInt(range)));
        }
        return sb.toString();
    }


    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * UploadUtils; every message of a run is handled there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_UPLOAD_PROGRES: {
                    if (pd != null) {
                        double p = msg.getData().getDouble("currentSize");
                        // E.g. p=0.5 formats as 0.50, so the first image shows 上传第1张图片  0.50%. The
                        // percent value is shown as delivered, with no scaling.
                        DecimalFormat df = new DecimalFormat("######0.00");
                        // nCurIndex counts every list item, skipped ones included, so the image
                        // number is the item's list position plus one. Types other than image or
                        // video keep the uploading string resource.
                        String type = uploadlist.get(nCurIndex).getType();
                        String message = Utils.getContext().getString(R.string.uploading);
                        int cidx = nCurIndex+1;
                        if (type.equals("image")) {
                            message="上传第"+cidx+"张图片  ";
                        } else if(type.equals("video")){
                            message = "上传视频文件  ";
                        }
                        message =message+ df.format(p) + "%";
                        pd.setMessage(message);
                    }
                    break;
                }

                case MSG_UPLOAD_SUCCESS: {
                    uploadItem mUploadItem=uploadlist.get(nCurIndex);
                    // Marks the current item done, then advances and starts either the next upload
                    // or the final report.
                    mUploadItem.setIsUploaded(true);
                    nCurIndex++;
                    uploadfiles();
                    break;
                }

                // A failure ends the run: the index is not advanced, no further file is sent and
                // the finish callback is not invoked.
                case MSG_UPLOAD_FAILED: {
                    String errMsg = msg.getData().getString("error");
                    T.show(errMsg);
                    if (pd != null) {
                        pd.dismiss();
                    }
                    break;
                }

                // Paths are added in mImageList order, so the image numbers in the progress text
                // follow that order.
                case COMPRESS_SUCCESS: {
                    for(int i=0;i<mImageList.size();i++) {
                        AddPhoto(mImageList.get(i));
                    }
                    uploadfiles();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
