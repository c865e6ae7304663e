/*
 * Implements PushRegister for GCM. Registration goes through GCMRegistrar with the app id from
 * DependsData, and each report is posted as a form string to a URL in DependsData.configData,
 * together with the matching observer. Each report body starts with DeviceParams output
 * (buildParamString for registration, buildAidParams for actions and SSO), followed by key=value
 * pairs joined with ampersands. applyRegisterState saves the registration time and the current
 * device topics that getParamChangeCode compares against later. The SSO pair is kept in
 * PushConfigManager, and updateSsoReport reads it there to skip a pair that has not changed.
 */
package com.torrovex.push.push.gcm;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.app.CountryCodes;
import com.torrovex.push.http.HttpUpload;
import com.torrovex.push.push.CMPushLog;
import com.torrovex.push.push.DependsData;
import com.torrovex.push.push.DeviceParams;
import com.torrovex.push.push.PushConfigManager;
import com.torrovex.push.push.base.PushRegister;
import com.torrovex.push.push.gcm.sdk.GCMRegistrar;

/**
 * GCM推送的注册与上报
 */
public class GCMPushRegister extends PushRegister
{
	/**
     * 构造初始化
     */
    public GCMPushRegister(){
    	super();
    	regId = null;
    }
    
    @Override
    public final void setContext(Context context){
    	super.setContext(context);
    	// regId is refreshed from GCMRegistrar.e only here; later values are read through
    	// getRegId, not through this field.
    	regId = GCMRegistrar.e(this.context);
    }
    
    /**
     * 开始注册
     */
    @Override
    public final void register(){
    	GCMLog.getInstance();
    	GCMLog.log();
    	// Nothing happens when DependsData or its app id is null. The three GCMRegistrar calls run
    	// in this order, with the app id passed as a one-element array; if any call throws, the
    	// exception is logged and registration stops.
    	DependsData dependsData = DependsData.getInstance();
    	if (dependsData != null)
    	{

    		String appId = dependsData.getAppId();
    		if (appId != null)
        	{
    			try
    			{
    				GCMRegistrar.a(this.context);
    				GCMRegistrar.b(this.context);
    				GCMRegistrar.a(this.context, new String[]{appId});
    				
    			}
    			catch(Exception exp)
    			{
    				GCMLog.getInstance();
    				new StringBuilder("register -exception:").append(exp.getMessage());
    				GCMLog.log();
    				return;
    			}

        		GCMLog.getInstance();
        		GCMLog.log();
        	}

		}
    }
    
    /**
     * 是否已注册
     */
    @Override
    public final boolean isRegistered(){
    	String currRegId = GCMRegistrar.e(this.context);
    	// Counts as registered when GCMRegistrar.e gives a non-empty string for the current
    	// context.
    	boolean ret = currRegId != null && currRegId.length() > 0;
    	
    	CMPushLog.getInstance();
    	CMPushLog.push();
    	return ret;
    }
    
    @Override
    public final int getParamChangeCode(){
		int paramChangeCode = super.getParamChangeCode();
		
		boolean registedOnServer = GCMRegistrar.h(this.context);
		CMPushLog.getInstance();
		new StringBuilder("ServerSSOToken isNeedReport paramChanged = ").append(paramChangeCode).append(" registedOnServer = ").append(registedOnServer);
		CMPushLog.push();
		// 参数未变但服务器未登记时，也需要重新上报
		if (paramChangeCode == -1)
		{
			if (!registedOnServer)
			{
		        paramChangeCode = 20003;
			}
		}
		
		return paramChangeCode;
    }
    
    @Override
    public final String getRegId(){
    	return GCMRegistrar.e(this.context);
    }

    @Override
    public final boolean updateRegReport(PushRegister.ReportType type, String regId, int code)
    {
    	GCMLog.getInstance();
    	GCMLog.log();
    	// The base call records the type, id and time first. Only TYPE_Reg posts anything; any
    	// other type, or null, returns true without a request.
    	super.updateRegReport(type, regId, code);
    	
        boolean bSuc = true;
        if (type != null && type == PushRegister.ReportType.TYPE_Reg)
        {
            int cmRegId = code;
            
			PushConfigManager configManager = PushConfigManager.getInstance(this.context);
			String oldRegIdStr = null;
			if (configManager != null)
			{
				// Without a config manager the old id stays null, which TextUtils.isEmpty treats
				// like an empty id.
				oldRegIdStr = configManager.getString("push_reg_id_old", "");
			}

            
            // With neither a current id nor an old one there is nothing to report, and true is
            // returned without a request.
            if (!TextUtils.isEmpty(regId) || !TextUtils.isEmpty(oldRegIdStr))
            {
	            // 先进行http提交
	            DependsData dependsData = DependsData.getInstance();
				if (dependsData == null)
				{
					// Missing DependsData is the only case that returns false before a request is
					// made.
					return false;
				}

	    		String postParams = "";
	    		
    			postParams += DeviceParams.buildParamString(this.context);

				StringBuilder params = new StringBuilder();
				if (!TextUtils.isEmpty(regId)) {
					params.append("&regid=").append(regId);		
					GCMLog.getInstance();
					GCMLog.log();
				}
				
				// The old id is sent only when it differs from the current one, for example
				// "&regid=B&oregid=A".
				if (!TextUtils.isEmpty(oldRegIdStr) && !oldRegIdStr.equals(regId)) {
					params.append("&oregid=").append(oldRegIdStr);
					GCMLog.getInstance();
                	GCMLog.log();
				}
				// push_reg_time is written by applyRegisterState; before that, or without a config
				// manager, regtime is 0.
				long regTime = configManager != null?configManager.getLong("push_reg_time", 0):0;;
	        	params.append("&regtime=").append(regTime);

	        	
	        	// reason carries the code argument, for example 20004 from getParamChangeCode. A
	        	// full tail looks like "&regid=B&oregid=A&regtime=0&reason=20004", appended after
	        	// the device params.
	        	params.append("&reason=").append(cmRegId);
	        	

	    		postParams += params.toString();

				// 如果没有对应的参数变量，使用默认的
				HttpUpload httpUpload = new HttpUpload();
	    		// A null configData passes a null URL to HttpUpload. The result comes straight
	    		// from upload, with regObserver passed as the observer.
	    		bSuc = httpUpload.upload(dependsData.configData != null?dependsData.configData.regReportUrl:null, regObserver, postParams);
			}
        }
        return bSuc;
    }
    
    
    @Override
    public final boolean updatePushAction(String pushId, int action)
    {
    	GCMLog.getInstance();
    	GCMLog.log();
    	super.updatePushAction(pushId, action);
    	
        boolean bSuc = true;
        // Only a positive action is posted; zero or a negative action is only recorded by the base
        // call and returns true.
        if (action > 0)
        {
			String currGcmId = GCMRegistrar.e(this.context);
			
			// Both the current GCM id and the push id must be non-empty; otherwise true is
			// returned with no request.
			if (!TextUtils.isEmpty(currGcmId) && !TextUtils.isEmpty(pushId))
			{
	            // 先进行http提交
	            DependsData dependsData = DependsData.getInstance();
				if (dependsData == null)
				{
					return false;
				}

	    		String postParams = "";

	    		// Action reports use buildAidParams rather than the fuller buildParamString used
	    		// for registration reports.
	    		postParams += DeviceParams.buildAidParams(this.context);

				StringBuilder params = new StringBuilder();

				params.append("&regid=").append(currGcmId);			
		    	params.append("&pushid=").append(pushId);
	        	params.append("&action=").append(action);
	        	
	        	
	    		postParams += params.toString();

				// 如果没有对应的参数变量，使用默认的
				HttpUpload httpUpload = new HttpUpload();
	    		bSuc = httpUpload.upload(dependsData.configData != null?dependsData.configData.actionReportUrl:null, actionObserver, postParams);
			}
        }
        return bSuc;
    }

    @Override
    public final boolean updateSsoReport(PushRegister.ReportType type, String openid, String sso_token)
    {
        boolean bSuc = true;
        // The base call records the type, ids and time even when the report is skipped later.
        super.updateSsoReport(type, openid, sso_token);
        
        String currGcmId;

     
        PushConfigManager configManager = PushConfigManager.getInstance(context);
        if (configManager != null)
        {
	            // This id comes from PushConfigManager.getRegId, not from GCMRegistrar.e as in the
	            // other reports.
	            currGcmId = configManager.getRegId();
	    	// An empty openid or sso_token returns true for every type, so an unregister with
	    	// empty values neither clears the stored pair nor posts.
	    	if (TextUtils.isEmpty(openid) || TextUtils.isEmpty(sso_token))
	    	{
	    		return bSuc;
	    	}
	    	
	    	if (type == PushRegister.ReportType.TYPE_Reg)
	    	{
		    	String oldOpenId = configManager.getOpenId();
		    	String oldSso_token = configManager.getSsoToken();
	    		GCMLog.getInstance();
	    		new StringBuilder("ServerSSOToken sRegid = ").append(currGcmId).append(" oldOpenId = ").append(oldOpenId).append(" oldSso_token = ").append(oldSso_token).append(" openId = ").append(openid).append(" sso_token = ").append(sso_token);
	    		GCMLog.log();
	    		
	    		
		    	// For TYPE_Reg, a pair equal to the stored push_open_id and push_sso_token is not
		    	// posted again, and true is returned.
		    	if (TextUtils.equals(openid, oldOpenId) && TextUtils.equals(sso_token, oldSso_token))
		    	{
		    		// 如果新旧相同，就不提交
		    		return bSuc;
		    	}
	    	}
	    	else
	    	{
		        // Any type other than TYPE_Reg, including null, clears the stored pair before
		        // posting.
		        configManager.putString("push_open_id", "");
		        configManager.putString("push_sso_token", "");
	    	}

        }
        else
        {
            // Without a config manager no id is known, so nothing is posted and true is returned.
            currGcmId = null;
        }
        
		if (!TextUtils.isEmpty(currGcmId))
		{
            // 先进行http提交
			DependsData dependsData = DependsData.getInstance();
			if (dependsData == null)
			{
				return false;
			}

    		String postParams = "";
    		
			postParams += DeviceParams.buildAidParams(this.context);

			StringBuilder params = new StringBuilder();
			
			if (!TextUtils.isEmpty(currGcmId)) {
				params.append("&regid=").append(currGcmId);
				GCMLog.getInstance();
	        	GCMLog.log();
			}
            
			if (!TextUtils.isEmpty(openid)) {
				params.append("&openid=").append(openid);
			}
			
			long regtime = configManager != null?configManager.getLong("push_reg_time", 0):0;;
			params.append("&regtime=").append(regtime);

	
	    	if (!TextUtils.isEmpty(sso_token)) {
	    		params.append("&sso_token=").append(sso_token);
			}
            // action is 2 only for TYPE_UNREG; TYPE_Reg and a null type send 1.
            int action = 1;
            if (type == PushRegister.ReportType.TYPE_UNREG)
            {
                action = 2;
            }
        	params.append("&action=").append(action);
        	

    		postParams += params.toString();

			// 如果没有对应的参数变量，使用默认的
			HttpUpload httpUpload = new HttpUpload();
    		// Same upload pattern as the other reports, here with ssoReportUrl and ssoObserver.
    		bSuc = httpUpload.upload(dependsData.configData != null?dependsData.configData.ssoReportUrl:null, ssoObserver, postParams);
		}

        return bSuc;
    }
    
	@Override
	public final void applyRegisterState(PushRegister.ReportType type)
	{
        // Only TYPE_Reg changes anything. GCMRegistrar.a gets true, the current time in seconds
        // goes into both regReportTime and push_reg_time, and then the device topics are saved.
        if (type != null && type == PushRegister.ReportType.TYPE_Reg)
        {
        	GCMRegistrar.a(this.context, true);
        	GCMLog.getInstance();
        	GCMLog.log();
        	// regTime
        	if (this.context != null)
			{
				PushConfigManager configManager = PushConfigManager.getInstance(this.context);
				if (configManager != null)
				{
					regReportTime = System.currentTimeMillis() / 1000;
	                configManager.putLong("push_reg_time", regReportTime);
				}

			}
        	
    		PushConfigManager configManager = PushConfigManager.getInstance(this.context);
    		
    		if (configManager != null)
    		{
    			// Each value is saved under the key that getParamChangeCode reads, and null values
    			// are skipped just as that method skips them. A later comparison therefore matches
    			// until a device value changes.
    			String topic = DeviceParams.getChannel(this.context);
    			if (topic != null)
    			{
    				configManager.putString("channel_push_topic", topic);
    			}
    			
    			topic = DeviceParams.getAppVersionCode(this.context);
    			if (topic != null)
    			{
    				configManager.putString("apk_version_cm_push_topic", topic);
    			}
    			topic = DeviceParams.getCmLanguage(this.context);
    			if (topic != null)
    			{
    				configManager.putString("language_push_topic", topic);
    			}
    			topic = CountryCodes.getCountryCode();
    			if (topic != null)
    			{
    				configManager.putString("country_push_topic", topic);
    			}
    			topic = DeviceParams.getLocaleString(this.context);
    			if (topic != null)
    			{
    				configManager.putString("country_language_push_topic", topic);
    			}
    			topic = DeviceParams.getMcc(this.context);
    			if (topic != null)
    			{
    				configManager.putString("mcc_push_topic", topic);
    			}
    			topic = DeviceParams.getMnc(this.context);
    			if (topic != null)
    			{
    				configManager.putString("mnc_push_topic", topic);
    			}
    			topic = Build.MANUFACTURER;
    			if (topic != null)
    			{
    				configManager.putString("manufacture_push_topic", topic);
    			}
    		}
        }
	}
	



    // 标记服务器注册未成功
    @Override
    public final void setRegistrationState(PushRegister.ReportType type)
	{
        // Only TYPE_Reg calls GCMRegistrar.a, passing false where applyRegisterState passes true;
        // other types do nothing.
        if (type != null && type == PushRegister.ReportType.TYPE_Reg)
        {
        	GCMRegistrar.a(this.context, false);
        }
	}
    
    @Override
    public final void saveSsoToken(PushRegister.ReportType type, String openid, String sso_token)
    {
    	if (this.context != null)
		{
			PushConfigManager configManager = PushConfigManager.getInstance(this.context);
			if (configManager != null)
			{
				// TYPE_UNREG clears both values. TYPE_Reg or null stores the given values as they
				// are, and updateSsoReport compares against them later.
				if (type == PushRegister.ReportType.TYPE_UNREG)
		    	{
					configManager.putString("push_open_id", "");
					configManager.putString("push_sso_token", "");
		    	}
		    	else
		    	{
		    		configManager.putString("push_open_id", openid);
		    		configManager.putString("push_sso_token", sso_token);
		    	}
			
			}
		}
    }
    
    @Override
    public final void saveOpenId(String openid)
    {
    	if (this.context != null)
		{
			PushConfigManager configManager = PushConfigManager.getInstance(this.context);
			if (configManager != null)
			{
				// Only the open id is written; the stored sso token stays as it was.
				configManager.putString("push_open_id", openid);
			}
		}
    }
}
