/*
 * Gathers static helpers used across the app: DesCipher-based string encryption, screen size,
 * phone-number checks, activity and dialer launches, one reusable toast, and a device report. The
 * toast helpers share state. showToast keeps a single static Toast and a Handler on the main
 * looper. It posts a ToastCanceler that later cancels that same Toast, so every message goes
 * through one toast object.
 */
package com.jx.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.jx.activity.R;

import java.lang.reflect.Method;

public class AppUtils {
	/**
	 * 当前激活的Toast
	 */
	static Toast toast;
	/**
	 * 隐藏Toast的定时器
	 */
	private static Runnable hideToastTask = new ToastCanceler();
	/**
	 * 执行隐藏任务的Handler，每次显示共用，才能移除上一次的隐藏任务
	 */
	private static Handler toastHandler = new Handler(Looper.getMainLooper());

	/**
	 * 使用默认图片的显示选项
	 */
	public static d_2 displayOptionsLarge = new e_2().a(R.drawable.logo).b(R.drawable.logo)
	        .c(R.drawable.logo).b(false).a(Bitmap.Config.RGB_565).d(true).a(true)
	        .a(new com.b.a.b.c.b(120)).a();

	/**
	 * 不使用默认图片的显示选项
	 */
	public static d_2 displayOptionsSmall = new e_2().b(false).a(Bitmap.Config.RGB_565).d(true)
	        .a(true).a(new com.b.a.b.c.b(10)).a();

	/**
	 * 加密
	 * 
	 * @param crypt_str 待加密的字符串
	 * @return 加密后的字符串，失败时返回空字符串
	 */
	public static String encrypt(String crypt_str) {
		// Returns the empty string on any failure, including a null input, because
		// DesCipher.encrypt throws and the exception is only logged.
		String encry_str = "";
		try {
			encry_str = DesCipher.encrypt(crypt_str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encry_str;
	}

	/**
	 * 解密
	 * 
	 * @param encry_str 待解密的字符串
	 * @return 解密后的字符串，失败时返回null
	 */
	public static String decrypt(String encry_str) {
		// Returns null on any failure, such as malformed Base64 or a wrong key. Both response
		// callbacks check for null before parsing.
		String decrypted_str = null;
		try {
			decrypted_str = DesCipher.decrypt(encry_str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decrypted_str;
	}
	
	public static int getScreenWidth(Activity context) {
		DisplayMetrics metric = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.widthPixels; // 屏幕宽度（像素）
	}

	public static int getScreenHeight(Activity context) {
		DisplayMetrics metric = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.heightPixels; // 屏幕高度（像素）
	}

	public static boolean isValidPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return false;
		}
		// matches needs the whole string to fit the pattern: 11 digits, a leading 1, then 3, 4, 5,
		// 7 or 8. So 13000000000 passes, while 12000000000 or a 12-digit number fails.
		return phone.matches("[1][34578]\\d{9}");
	}

	public static void startActivity(Activity activity, Class<?> cls, Bundle extras, boolean finish) {
		Intent intent = new Intent(activity, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		activity.startActivity(intent);
		// finish runs after startActivity, so the current activity closes only once the new one
		// has been requested.
		if (finish) {
			activity.finish();
		}
	}

	public static void startActivity(Context context, Class<?> cls, Bundle extras) {
		Intent intent = new Intent(context, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		context.startActivity(intent);
	}

	public static void callPhone(Context context, String phone) {
		// ACTION_CALL places the call directly rather than opening the dialer, which Android
		// allows only with the CALL_PHONE permission.
		context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
	}

	public static void showToast(Context context, String msg) {
		Handler handler = toastHandler;
		// Dropping the pending hide task restarts the timer from the latest call. Calls at 0 s and
		// 3 s keep the toast up until 8 s.
		handler.removeCallbacks(hideToastTask);
		// Reusing the one Toast swaps its text in place instead of queuing another toast behind
		// it.
		if (toast != null) {
			toast.setText(msg);
		} else {
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		}
		handler.postDelayed(hideToastTask, 1000 * 5);
		toast.show();
	}

	/**
	 * 获取设备相关信息
	 * 
	 * @param context
	 * @return
	 */
	public static String getDeviceInfo(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		StringBuilder sb = new StringBuilder();
		sb.append("\nDeviceId(IMEI) = " + tm.getDeviceId());
		sb.append("\nDeviceSoftwareVersion = " + tm.getDeviceSoftwareVersion());
		sb.append("\nLine1Number = " + tm.getLine1Number());
		sb.append("\nNetworkCountryIso = " + tm.getNetworkCountryIso());
		sb.append("\nNetworkOperator = " + tm.getNetworkOperator());
		sb.append("\nNetworkOperatorName = " + tm.getNetworkOperatorName());
		sb.append("\nNetworkType = " + tm.getNetworkType());
		sb.append("\nPhoneType = " + tm.getPhoneType());
		sb.append("\nSimCountryIso = " + tm.getSimCountryIso());
		sb.append("\nSimOperator = " + tm.getSimOperator());
		sb.append("\nSimOperatorName = " + tm.getSimOperatorName());
		sb.append("\nSimSerialNumber = " + tm.getSimSerialNumber());
		sb.append("\nSimState = " + tm.getSimState());
		sb.append("\nSubscriberId(IMSI) = " + tm.getSubscriberId());
		sb.append("\nVoiceMailNumber = " + tm.getVoiceMailNumber());

		String str = "";
		try {
			// Any reflection failure is swallowed, leaving str empty, so the baseband line is
			// simply missing from the report.
			Class SystemProperties = Class.forName("android.os.SystemProperties");
			// 创建实例
			Object obj = SystemProperties.newInstance();
			Method get = SystemProperties.getMethod("get", String.class, String.class);
			// 读取基带版本，读取不到时返回"no message"
			str = "\n基带版本=" + get.invoke(obj, "gsm.version.baseband", "no message");
			System.out.println("基带版本: " + str);
		} catch (Exception e) {
		}

		int sdkVersion;
		try {
			// A non-numeric SDK string falls back to 0.
			sdkVersion = Integer.valueOf(Build.VERSION.SDK);
		} catch (NumberFormatException e) {
			sdkVersion = 0;
		}

		str += "\nSDK版本=" + sdkVersion;
		str += "\n手机厂商" + Build.MANUFACTURER;

		sb.append(str);

		return sb.toString();
	}
}
