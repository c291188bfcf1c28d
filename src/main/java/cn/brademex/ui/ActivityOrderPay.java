/*
 * Shows a checkout screen for one recharge package passed in as JSON, lets the user pick Alipay or
 * WeChat, requires a ticked agreement, then asks the backend to create an order and hands it to a
 * payment SDK. pay() checks that a method is chosen and the agreement is ticked, logs an analytics
 * event, then calls aliPay() or wxPay(). Each of these calls genOrder, and a field in the server
 * reply picks either the direct SDK path (alipay(), or a WeChat PayReq) or the Fuiou SDK path
 * (fuiou(), fuiouWx()). Network replies move to the UI thread before touching views. mRechargeItem
 * and payType are shared state that every payment path reads.
 */
package cn.brademex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.brademex.king.R;
import cn.brademex.king.databinding.ActivityOrderPayBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.events.DataChangeEvent;
import cn.brademex.ui.models.RechargeItem;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;
import cn.brademex.utils.TimeTools;

import com.alipay.sdk.app.PayTask;
import com.external.alipay.PayResult;
import com.fuiou.pay.sdk.EnvType;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.sdk.FUPaySDK;
import com.fuiou.pay.sdk.FUPayType;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tzh.mylibrary.util.GsonUtil;
import com.tzh.mylibrary.util.general.SpanUtils;
import com.umeng.analytics.MobclickAgent;
import com.zzsr.mylibrary.dto.BaseOrderDto;
import com.zzsr.mylibrary.util.ad.AdConfigUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import libit.sip.utils.verify.VerifyAgreementDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityOrderPay extends BaseActivity<ActivityOrderPayBinding> implements View.OnClickListener {
    /**
     * Serializes the package with GsonTools into the "item" extra; initView reads it back under
     * the same key, so both sides must keep that key and the RechargeItem JSON shape in step.
     */
    public static void start(Context context, RechargeItem item) {
        Intent intent =new Intent(context,ActivityOrderPay.class);
        intent.putExtra("item", GsonTools.toJson(item));
        context.startActivity(intent);
    }
    /**
     * Looked up by id in initView; onClick swaps the checked and unchecked icons of this view and
     * ivWxCheck together, so only one shows as checked.
     */
    private ImageView ivAlipayCheck;//支付宝单选框
    private ImageView ivWxCheck;//微信单选框
    /**
     * Holds the formatted real price, set once in initView from mRechargeItem.
     */
    private TextView tvPrice;//价格
    /**
     * One service instance serves every call here: genOrder, getWxOrderInfo, genFuiouOrder and
     * getAlipayOrderInfo.
     */
    private CallApiService mCallApiService = new CallApiService();
    /**
     * payType holds one of these two codes, or -1000 when initView finds neither method enabled;
     * pay() branches on it and also logs it as the analytics field "payType".
     */
    private static final int PAY_ALIPAY = 1;//支付宝支付
    private static final int PAY_WX = 2;//微信支付
    /**
     * This default is overwritten in initView by the remote config flags before the user can press
     * pay.
     */
    private int payType = PAY_WX;//默认微信支付
    /**
     * Passed to FUPaySDK.startPayType in fuiou(); nothing in this class reassigns it, so that path
     * always starts with ALIPAYJL.
     */
    private FUPayType curFuPayType = FUPayType.ALIPAYJL;//默认支付宝支付
    /**
     * Filled from the intent in initView; the price label, the analytics map, the order id sent to
     * genOrder and the fen amounts are all read from it.
     */
    private RechargeItem mRechargeItem = null;

    /**
     * Created in initView without an app id; wxPay registers the id from the server reply before
     * sending the PayReq.
     */
    private IWXAPI api;

    /**
     * Hands the layout to BaseActivity, which provides the binding used for the agreement views.
     */
    public ActivityOrderPay() {
        super(R.layout.activity_order_pay);
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }
    /**
     * Built in initView and shown by pay() when the agreement is not ticked; confirming it ticks
     * the agreement and retries the payment.
     */
    VerifyAgreementDialog verifyAgreementDialog;
    @Override
    protected void initView() {
        viewInit();
        setMyTitle("订单支付");
        // The guard keeps a second initView from registering twice; onDestroy unregisters with the
        // matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(getIntent()!=null){
            // Reads the extra written by start(); the price line just below dereferences the
            // result, so this screen expects to be opened through start().
            mRechargeItem=GsonTools.fromJson(getIntent().getStringExtra("item"),RechargeItem.class);
        }
        // No app id yet: wxPay calls registerApp with the id returned by getWxOrderInfo.
        api = WXAPIFactory.createWXAPI(this, null);
        ivAlipayCheck = findViewById(R.id.iv_alipay_check);
        ivWxCheck = findViewById(R.id.iv_wx_check);
        tvPrice = findViewById(R.id.tv_price);
        // Up to two decimals without trailing zeros, so a real price of 29.6 shows as "￥29.6".
        tvPrice.setText("￥" + new DecimalFormat("0.##").format(mRechargeItem.getRealMoney()));
        findViewById(R.id.layout_choose_alipay).setOnClickListener(this);
        findViewById(R.id.layout_choose_wx).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        ivAlipayCheck.setOnClickListener(this);
        ivWxCheck.setOnClickListener(this);
        // On confirm the agreement is marked selected with its checked icon, then pay() runs again
        // 200 ms later on the text view's handler; since layoutXy is now selected, that second
        // call passes the agreement check and goes on to the order.
        verifyAgreementDialog=new VerifyAgreementDialog(this,()->{
            binding.layoutXy.setSelected(true);
            binding.ivXy.setImageResource(R.drawable.ic_checked);
            binding.tvXy.postDelayed(() ->{
                pay();
            },200);
        });
        // Builds the agreement sentence so only the bracketed agreement title is clickable;
        // tapping it opens the agreement page in ActivityWeb.
        SpanUtils.with(binding.tvXy)
                .append("已阅读并同意 ")
                .append("《会员协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ActivityWeb.startWebActivity(view.getContext(),"会员协议","https://agreement.example/webapi/getad.jsp?adid=222");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Draws the clickable title in the app's orange with no underline,
                        // overriding the default link look.
                        ds.setColor(ContextCompat.getColor(ActivityOrderPay.this,R.color.color_app_ff6600));
                        ds.setUnderlineText(false);
                    }
                }).create();
        // Toggles the selected state that pay() checks, and keeps the icon in step: selected shows
        // ic_checked, unselected shows ic_no_check.
        binding.layoutXy.setOnClickListener(v->{
            binding.layoutXy.setSelected(!binding.layoutXy.isSelected());
            if(binding.layoutXy.isSelected()){
                binding.ivXy.setImageResource(R.drawable.ic_checked);
            }else{
                binding.ivXy.setImageResource(R.drawable.ic_no_check);
            }
        });
        // -1000 marks "no method available". Trace: both flags 1 gives PAY_ALIPAY; only the WeChat
        // flag gives PAY_WX; only the Alipay flag gives PAY_ALIPAY; neither leaves -1000 with both
        // rows hidden, and pay() then asks the user to choose a method.
        payType=-1000;
        if(AdConfigUtil.INSTANCE.getConfigDto().is_show_alipay_tel()==1){
            findViewById(R.id.layout_choose_alipay).setVisibility(View.VISIBLE);
            payType = PAY_ALIPAY;
        }else{
            findViewById(R.id.layout_choose_alipay).setVisibility(View.GONE);
        }
        if(AdConfigUtil.INSTANCE.getConfigDto().is_show_wxpay_tel()==1){
            findViewById(R.id.layout_choose_wx).setVisibility(View.VISIBLE);
            // When both rows are visible, Alipay stays the preselected method; WeChat wins only
            // when the Alipay row is hidden.
            payType = (AdConfigUtil.INSTANCE.getConfigDto().is_show_alipay_tel()==1)?PAY_ALIPAY:PAY_WX;
        }else{
            findViewById(R.id.layout_choose_wx).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each row and its check icon share one branch, so tapping either selects the same method.
        switch (v.getId()) {
            case R.id.btn_pay:
                // A missing package stops here with a toast before pay() reads any of its fields.
                if (mRechargeItem == null) {
                    Toast.makeText(this,"请选择套餐", Toast.LENGTH_SHORT).show();
                    return;
                }
                pay();
            break;
            case R.id.layout_choose_alipay:
            case R.id.iv_alipay_check:
                payType = PAY_ALIPAY;
                ivAlipayCheck.setImageResource(R.mipmap.ic_checked);
                ivWxCheck.setImageResource(R.mipmap.ic_no_check);
            break;
            case R.id.layout_choose_wx:
            case R.id.iv_wx_check:
                payType = PAY_WX;
                ivAlipayCheck.setImageResource(R.mipmap.ic_no_check);
                ivWxCheck.setImageResource(R.mipmap.ic_checked);
            break;

        }
    }
    /**
     * The checks run in a fixed order: first a payment method must be set, then the agreement must
     * be ticked; only then are analytics logged and an order requested.
     */
    private void pay(){
        if(payType==-1000){
            Toast.makeText(binding.getRoot().getContext(),"请选择支付方式",Toast.LENGTH_LONG).show();
            return;
        }
        if(!binding.layoutXy.isSelected()){
            verifyAgreementDialog.show();
            return;
        }
        // The "order" event is logged before any server call, so it counts attempts, not completed
        // payments.
        Map<String, Object> maps = new HashMap<>();
        maps.put("svprpagentid", mRechargeItem.getAgentId());
        maps.put("svprpname", mRechargeItem.getName());
        maps.put("svprpmoney", mRechargeItem.getMoney());
        maps.put("svprprealmoney", mRechargeItem.getRealMoney());
        maps.put("payType", payType);
        MobclickAgent.onEventObject(this, "order", maps);
        if (payType == PAY_ALIPAY) {
            aliPay();
        } else if (payType == PAY_WX) {
            // Amount in fen: the yuan price is multiplied by 100 and rounded to the nearest fen, so
            // 30.0 becomes 3000 and 0.29 becomes 29.
            wxPay((int) Math.round(mRechargeItem.getRealMoney() * 100.0));
        }

    }
    /**
     * Unregisters from EventBus before the base class tears down, so no DataChangeEvent reaches a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 支付宝支付
     */
    public void aliPay() {

        // Asks the backend for an order for this phone number and package id; the amount argument
        // is null here, while wxPay passes the fen total in the same position.
        mCallApiService.genOrder(PreferencesTools.getInstance().getPhoneNumber(),
                "6",
                null,
                ""+mRechargeItem.getId(),
                new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String sequence, String responseBodyStr) {
                        // The reply is handled inside runOnUiThread so the toast and the SDK calls
                        // that follow start on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("网络请求结果========",responseBodyStr);
                                BaseOrderDto dto = GsonUtil.GsonToBean(responseBodyStr,BaseOrderDto.class);
                                // Status 1 means the order exists; a pay_type of "fuiou" sends its
                                // number to fuiou(), and any other pay_type goes to alipay().
                                if (dto.getStatus() == 1) {
                                    String orderNo=dto.getDatas().getOrder_no();
                                    if(dto.getDatas().getPay_type().equals("fuiou")){
                                        fuiou(orderNo);
                                    }else{
                                        alipay(orderNo);
                                    }
                                } else {
                                    Toast.makeText(ActivityOrderPay.this,"生成订单失败："+dto.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                    // Only the String overload is handled; this ReturnData overload does nothing,
                    // and the same holds for every callback in this class.
                    @Override
                    public void apiResponse(String sequence, ReturnData responseBodyStr) {

                    }
                });

    }


    /**
     * totalFee is the amount in fen, computed by pay() from the real price.
     */
    public void wxPay(int totalFee) {

        mCallApiService.genOrder(PreferencesTools.getInstance().getPhoneNumber(),
                "6",
                totalFee,
                ""+mRechargeItem.getId(),
                new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String sequence, String responseBodyStr) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("网络请求结果========",responseBodyStr);
                                BaseOrderDto dto = GsonUtil.GsonToBean(responseBodyStr,BaseOrderDto.class);
                                if (dto.getStatus() == 1) {
                                    String orderNo=dto.getDatas().getOrder_no();
                                    // A pay_type_wx of "weixin" fetches prepay fields from the
                                    // backend and calls the WeChat SDK directly; any other value
                                    // hands the order to fuiouWx().
                                    if(dto.getDatas().getPay_type_wx().equals("weixin")){
                                        mCallApiService.getWxOrderInfo(orderNo,
                                                new HttpThirdApiResponseCallback() {
                                                    @Override
                                                    public void apiResponse(String sequence, String responseBodyStr) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Log.e("网络请求结果========",responseBodyStr);
                                                                // The reply is read as a generic JsonObject; the
                                                                // status and msg come from the top level, and the
                                                                // prepay fields from the "datas" object.
                                                                JsonObject jsonObject = GsonTools.fromJson(responseBodyStr,JsonObject.class);
                                                                JsonObject dataJson = GsonTools.parseJsonNodeAsObject(jsonObject,"datas");
                                                                Integer status =  GsonTools.parseJsonNodeAsInt(jsonObject,"status");
                                                                String msg =  GsonTools.parseJsonNodeAsString(jsonObject,"msg");
                                                                if (status!=null&&status.equals(1)) {
                                                                    String appId = GsonTools.parseJsonNodeAsString(dataJson,"appid");
                                                                    String partnerId = GsonTools.parseJsonNodeAsString(dataJson,"partnerid");
                                                                    String prepayId = GsonTools.parseJsonNodeAsString(dataJson,"prepayid");
                                                                    String nonceStr = GsonTools.parseJsonNodeAsString(dataJson,"noncestr");
                                                                    String timeStamp = GsonTools.parseJsonNodeAsString(dataJson,"timestamp");
                                                                    String packageValue = GsonTools.parseJsonNodeAsString(dataJson,"package");
                                                                    String sign = GsonTools.parseJsonNodeAsString(dataJson,"sign");
                                                                    // When the server sends no package value, the fixed
                                                                    // "Sign=WXPay" value is used in the request.
                                                                    if (StringTools.isNull(packageValue)) {
                                                                        packageValue = "Sign=WXPay";
                                                                    }
                                                                    // A non-empty app id is also saved under
                                                                    // PREF_WX_APP_ID, so it can be read back later from
                                                                    // preferences.
                                                                    if (!StringTools.isNull(appId)) {
                                                                        PreferencesTools.getInstance().setPreferenceStringValue("PREF_WX_APP_ID", appId);
                                                                    }
                                                                    // The app id from the server is registered first, so
                                                                    // the request below goes out under that id.
                                                                    api.registerApp(appId);

                                                                    PayReq req = new PayReq();
                                                                    req.appId = appId;
                                                                    req.partnerId = partnerId;
                                                                    req.prepayId = prepayId;
                                                                    req.nonceStr = nonceStr;
                                                                    req.timeStamp = timeStamp;
                                                                    req.packageValue = packageValue;
                                                                    req.sign = sign;
                                                                    // The result does not come back here; this screen
                                                                    // closes only when a DataChangeEvent named
                                                                    // wx_pay_success reaches onEventMainThread.
                                                                    api.sendReq(req);
                                                                } else {
                                                                    Toast.makeText(ActivityOrderPay.this,"统一下单失败："+msg,Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        });
                                                    }
                                                    @Override
                                                    public void apiResponse(String sequence, ReturnData responseBodyStr) {
                                                    }
                                                });
                                    }else{
                                        fuiouWx(orderNo);
                                    }
                                } else {
                                    Toast.makeText(ActivityOrderPay.this,"生成订单失败："+dto.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }
                    @Override
                    public void apiResponse(String sequence, ReturnData responseBodyStr) {
                    }
                });
    }
    /**
     * 微信支付
     * @param orderNo
     */
    public void fuiouWx(String orderNo) {
        // Builds a Fuiou payment from an order that genOrder already created, then starts it as a
        // WeChat mini-program payment.
        mCallApiService.genFuiouOrder(orderNo,
                new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String sequence, String responseBodyStr) {
                        runOnUiThread(()->{
                            JsonObject jsonObject = GsonTools.fromJson(responseBodyStr,JsonObject.class);
                            Integer status =  GsonTools.parseJsonNodeAsInt(jsonObject,"status");
                            String msg =  GsonTools.parseJsonNodeAsString(jsonObject,"msg");
                            if (status!=null&&status.equals(1)) {
                                JsonObject dataJson = GsonTools.parseJsonNodeAsObject(jsonObject,"datas");
                                String orderId=GsonTools.parseJsonNodeAsString(dataJson,"order_no");
                                String mchntCd= GsonTools.parseJsonNodeAsString(dataJson,"mchnt_cd");
                                String orderNotify= GsonTools.parseJsonNodeAsString(dataJson,"notify_url");
                                String orderToken= GsonTools.parseJsonNodeAsString(dataJson,"order_token");
                                // Every field is filled from the "datas" object of the reply, from
                                // the package price or from the current time.
                                FUPayParamModel payModel = new FUPayParamModel();
                                payModel.mchntCd = mchntCd;//商户号
                                // The first 8 characters of the timestamp string serve as the
                                // order date.
                                payModel.orderDate = TimeTools.getTimeNum(System.currentTimeMillis()).substring(0,8); //订单日期 yyyyMMdd
                                // The amount is recomputed from the item rather than taken from
                                // wxPay's totalFee. Both use the same ×100 rounding, so 30.0
                                // becomes 3000 in either case.
                                payModel.orderAmt = Math.round(mRechargeItem.getRealMoney()*100.0);  //单位分
                                payModel.orderId = orderId;//订单号;
                                payModel.backNotifyUrl = orderNotify;  //服务器异步通知地址
                                payModel.goodsName = "大王服务套餐"+orderId;
                                payModel.goodsDetail = payModel.goodsName;
                                payModel.orderTmStart = TimeTools.getTimeNum(System.currentTimeMillis());
                                // The order window runs two hours from now: 1000*60*60*2 =
                                // 7,200,000 ms, small enough for int math before it is added to
                                // the long time.
                                payModel.orderTmEnd = TimeTools.getTimeNum(System.currentTimeMillis()+1000*60*60*2);
                                payModel.userId = PreferencesTools.getInstance().getPhoneNumber();
                                payModel.topTitleName = "订单支付";
                                payModel.subMchntCd = mchntCd;
                                payModel.supportBankCardType =  0;
                                payModel.isBankH5PayEnable = true;
                                payModel.isHideQueryDialog = true;//隐藏查询结果弹窗
                                payModel.miniprogramType = "2";

                                // Selects the production environment before the payment starts;
                                // fuiou() does the same.
                                FUPaySDK.setPayEnvType(EnvType.PRO);  //正式环境
                                // Registers a WeChat app id with the Fuiou SDK before the
                                // mini-program payment; fuiou() makes no such call.
                                FUPaySDK.initWXApi("YOUR_WX_APP_ID");//初始化微信APPID
                                //定义支付回调接口
                                FUPayCallBack payCallBack = new FUPayCallBack() {
                                    @Override
                                    public void payResultCallBack(boolean isSuc, String msg, String str) {
                                        // The outcome is only shown as a toast: this path neither
                                        // closes the screen nor logs order_success, unlike the
                                        // Alipay handler.
                                        String result = isSuc ? "支付成功" : ("支付失败，code:" + str + ", msg:" + msg);
                                        Toast.makeText(ActivityOrderPay.this, result, Toast.LENGTH_LONG).show();
                                    }
                                };
                                //开始支付
                                FUPaySDK.setShowFUResultView(true);//支付后是否让sdk展示支付结果UI;
                                payModel.order_token = orderToken;
                                // The SDK is started on the main looper 100 ms after the model is
                                // built, once order_token has been set on it.
                                new Handler(getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The pay type is fixed to WX_MINI_PROGRAM here, whereas
                                        // fuiou() uses curFuPayType.
                                        FUPaySDK.startPayType(ActivityOrderPay.this, FUPayType.WX_MINI_PROGRAM, payModel, payCallBack);
                                    }
                                }, 100);
                            } else {
                                // An empty server message is replaced by "服务器错误", so the toast
                                // never ends with a blank reason.
                                msg = StringTools.isNull(msg)?"服务器错误":msg;
                                Toast.makeText(ActivityOrderPay.this,"生成订单失败："+msg,Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                    @Override
                    public void apiResponse(String sequence, ReturnData responseBodyStr) {
                    }
                });
    }

    /**
     * With no threadMode, EventBus calls this on the thread that posts the event, so the body is
     * handed to handle to run on the main thread.
     */
    @Subscribe()
    public void onEventMainThread(DataChangeEvent event) {
        if (event != null) {
            // The Thread is used only as a Runnable: handle calls its run() on the handler's
            // thread and never starts a new thread.
            handle.post(new Thread() {
                public void run() {
                    super.run();
                    // Only a wx_pay_success event acts: it clears PREF_IS_NEW, the same flag the
                    // Alipay success path clears, and closes the screen; any other event name is
                    // ignored.
                    if ("wx_pay_success".equals(event.getDataName())) {
                        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW", false);
                        finish();
                    }
                }
            });
        }
    }
    /**
     * Same flow as fuiouWx, but it does not register a WeChat app id and pays with curFuPayType;
     * aliPay() routes here when the server says pay_type "fuiou".
     */
    public void fuiou(String orderNo) {
        mCallApiService.genFuiouOrder(orderNo,
                new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String sequence, String responseBodyStr) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JsonObject jsonObject = GsonTools.fromJson(responseBodyStr,JsonObject.class);
                                Integer status =  GsonTools.parseJsonNodeAsInt(jsonObject,"status");
                                String msg =  GsonTools.parseJsonNodeAsString(jsonObject,"msg");
                                if (status!=null&&status.equals(1)) {
                                    JsonObject dataJson = GsonTools.parseJsonNodeAsObject(jsonObject,"datas");
                                    String orderId=GsonTools.parseJsonNodeAsString(dataJson,"order_no");
                                    String mchntCd= GsonTools.parseJsonNodeAsString(dataJson,"mchnt_cd");
                                    String orderNotify= GsonTools.parseJsonNodeAsString(dataJson,"notify_url");
                                    String orderToken= GsonTools.parseJsonNodeAsString(dataJson,"order_token");
                                    FUPayParamModel payModel = new FUPayParamModel();
                                    payModel.mchntCd = mchntCd;//商户号
                                    payModel.orderDate = TimeTools.getTimeNum(System.currentTimeMillis()).substring(0,8); //订单日期 yyyyMMdd
                                    // Amount in fen, from the same ×100 rounding as pay(): 29.6
                                    // gives 2960.
                                    payModel.orderAmt = Math.round(mRechargeItem.getRealMoney()*100.0);  //单位分
                                    payModel.orderId = orderId;//订单号;
                                    payModel.backNotifyUrl = orderNotify;  //服务器异步通知地址
                                    payModel.goodsName = "大王服务套餐"+orderId;
                                    payModel.goodsDetail = payModel.goodsName;
                                    payModel.orderTmStart = TimeTools.getTimeNum(System.currentTimeMillis());
                                    payModel.orderTmEnd = TimeTools.getTimeNum(System.currentTimeMillis()+1000*60*60*2);
                                    payModel.userId = PreferencesTools.getInstance().getPhoneNumber();
                                    payModel.topTitleName = "订单支付";
                                    payModel.subMchntCd = mchntCd;
                                    payModel.supportBankCardType =  0;
                                    payModel.isBankH5PayEnable = true;
                                    payModel.isHideQueryDialog = true;//隐藏查询结果弹窗
                                    payModel.miniprogramType = "2";

                                    FUPaySDK.setPayEnvType(EnvType.PRO);  //正式环境

                                    //定义支付回调接口
                                    FUPayCallBack payCallBack = new FUPayCallBack() {
                                        @Override
                                        public void payResultCallBack(boolean isSuc, String msg, String str) {
                                            String result = isSuc ? "支付成功" : ("支付失败，code:" + str + ", msg:" + msg);
                                            Toast.makeText(ActivityOrderPay.this, result, Toast.LENGTH_LONG).show();
                                        }
                                    };
                                    //开始支付
                                    FUPaySDK.setShowFUResultView(true);//支付后是否让sdk展示支付结果UI;
                                    payModel.order_token = orderToken;
                                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            FUPaySDK.startPayType(ActivityOrderPay.this, curFuPayType, payModel, payCallBack);
                                        }
                                    }, 100);
                                } else {
                                    msg =StringTools.isNull(msg)?"服务器错误":msg;
                                    Toast.makeText(ActivityOrderPay.this,"生成订单失败："+msg,Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                    @Override
                    public void apiResponse(String sequence, ReturnData responseBodyStr) {
                    }
                });
    }
    /**
     * Message code shared by the payment thread in alipay() and the switch in handle.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝支付

    /**
     * Fetches the signed order string for an order number and passes it to the Alipay SDK on a
     * background thread.
     */
    public void alipay(String orderNo) {
        mCallApiService.getAlipayOrderInfo(orderNo,
                new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String sequence, String responseBodyStr) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                JsonObject jsonObject = GsonTools.fromJson(responseBodyStr,JsonObject.class);
                                // The raw body is the default order string. If the body parses as
                                // JSON, the "datas" field replaces it once the status check
                                // passes; if it does not parse, the raw body goes to payV2
                                // unchanged.
                                String orderData = responseBodyStr;
                                if(jsonObject!=null){
                                    orderData =  GsonTools.parseJsonNodeAsString(jsonObject,"datas");
                                    Integer status =  GsonTools.parseJsonNodeAsInt(jsonObject,"status");
                                    String msg =  GsonTools.parseJsonNodeAsString(jsonObject,"msg");
                                    // A status other than 1, or a missing status, shows the server
                                    // message and starts no payment.
                                    if (status==null||status!=1) {
                                        Toast.makeText(ActivityOrderPay.this, "获取订单失败：" + msg, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                try {
                                    String orderInfo = orderData;
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // payV2 blocks until the payment flow ends, so it runs
                                            // on its own thread and sends its result map to handle
                                            // instead of touching the UI.
                                            PayTask alipay = new PayTask(ActivityOrderPay.this);
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            // The result map travels as msg.obj under
                                            // SDK_PAY_FLAG; handleMessage casts it back and wraps
                                            // it in PayResult.
                                            handle.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }catch(Exception e){
                                    Toast.makeText(ActivityOrderPay.this, "您还未安装支付宝，请先安装支付宝！", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                    @Override
                    public void apiResponse(String sequence, ReturnData responseBodyStr) {
                    }
                });
    }
    /**
     * Created with no Looper during construction, so it binds to the thread that builds the
     * activity, the main thread, and the payment toasts and finish() run there.
     */
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only SDK_PAY_FLAG is handled; posted Runnables, such as the one from
            // onEventMainThread, do not come through this switch.
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // A status of "9000" logs order_success with pay_method alipay, clears
                    // PREF_IS_NEW, shows a toast and closes the screen; any other status shows the
                    // memo and leaves the screen open so the user can try again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("pay_method", "alipay");
                        MobclickAgent.onEventObject(ActivityOrderPay.this, "order_success", maps);
                        // Cleared on success, the same flag the wx_pay_success event clears.
                        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW",false);
                        Toast.makeText(ActivityOrderPay.this, "支付宝支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(ActivityOrderPay.this, "支付宝支付失败：" + payResult.getMemo(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
