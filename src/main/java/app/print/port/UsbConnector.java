/*
 * Finds a USB printer for a UsbPrinter and hands it the UsbManager and the device. attach rescans
 * the connected devices on each call and picks an interface for each: index 1 for one vendor and
 * product pair, index 0 otherwise. If that interface is printer class, it keeps the device when
 * permission is already held, or asks the user otherwise. The answer arrives later in a broadcast
 * receiver, which repeats the same checks, stores the device on grant and unregisters itself.
 * attach therefore succeeds only when permission was granted before the scan.
 */
package app.print.port;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;

public class UsbConnector {
	/**
	 * Fetched again on every scan.
	 */
	private UsbManager usbManager;
	/**
	 * Result of the last scan or a later permission grant. Null means no usable printer.
	 */
	private UsbDevice device;

	private Context context;

	public UsbConnector(Context context) {

		this.context = context;
	}

	/**
	 * 通过USB设备连接打印机，并对其进行操作
	 * 
	 * @param BasePrinter
	 *            USB打印机实例
	 * @return true 连接成功 false 连接失败 没有发现USB连接 未授权访问
	 */
	public boolean attach(UsbPrinter BasePrinter) {
		// 获取其它USB设备
		this.scanDevices();
		// Only a device found in this scan counts. A grant arriving after the scan is stored, but
		// this call has already returned false.
		if (device != null) {

			// 打印操作
			BasePrinter.setUsbManager(usbManager);
			BasePrinter.connect(device);
			return true;
		} else {

			return false;
		}
	}

	private void scanDevices() {
		// Cleared first, so a printer unplugged since the last call is not reused.
		device = null;
		// 获取USBManager
		usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		// 获取USB设备
		HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();

		// 初始化
		if (deviceList == null) {
			return;
		}
		if (deviceList.values() == null) {
			return;
		}

		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		if (deviceIterator == null) {
			return;
		}

		UsbDevice mUsbDevice = null;
		boolean isPremissed = false;

		// Scanning stops at the first permitted printer. Each printer without permission triggers
		// a request, and the loop continues.
		while (deviceIterator.hasNext()) {
			mUsbDevice = deviceIterator.next();
			// 判断设备是否已经是允许访问
			if (!usbManager.hasPermission(mUsbDevice)) {
				isPremissed = false;
			} else {
				isPremissed = true;
			}

			// 从USB设备中获取指定USB设备
			if (mUsbDevice.getInterfaceCount() <= 0) {
				continue;
			}

			// 接口
			UsbInterface usbInterface = null;
			// 判断制造商和产品ID
			if (mUsbDevice.getVendorId() == 26728
					&& mUsbDevice.getProductId() == 768) {
				// For vendor 26728 and product 768, the second interface is checked instead of the
				// first.
				usbInterface = mUsbDevice.getInterface(1);
			} else {
				usbInterface = mUsbDevice.getInterface(0);
			}
			if (usbInterface == null) {
				continue;
			}
			// 如果是USB打印机
			if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {

				// 是否允许访问这台USB设备
				if (isPremissed) {
					device = mUsbDevice;
					return;
				} else {
					requestPermission(mUsbDevice);
				}
			}
		}
	}

	private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.d("CashierDesk", "RTUSBUtil-----" + action);
			// Matches the action string that requestPermission puts on its broadcast intent.
			if ("com.gainscha.USBPort.USB_PERMISSION".equals(action)) {


				synchronized (this) {


					// 设备申请权限
					UsbDevice mUsbDevice = (UsbDevice) intent
							.getParcelableExtra(UsbManager.EXTRA_DEVICE);

					Log.e("CashierDesk", "RTUSBUtil设备授权------------------------------------------");
					boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
					// The grant flag alone is not relied on: hasPermission and the interface
					// checks are repeated before the device is stored.
					if (mUsbDevice != null && granted && usbManager != null
							&& usbManager.hasPermission(mUsbDevice)
							&& mUsbDevice.getInterfaceCount() > 0) {

						UsbInterface usbInterface = null;
						if (mUsbDevice.getVendorId() == 26728
								&& mUsbDevice.getProductId() == 768) {
							usbInterface = mUsbDevice.getInterface(1);
						} else {
							usbInterface = mUsbDevice.getInterface(0);
						}

						if (usbInterface != null
								&& usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {

							// 保存当前的USB设备
							device = mUsbDevice;

						}
					}

					try {
						// Unregisters after the first matching answer, whether granted or not. An
						// error while unregistering is only logged.
						context.unregisterReceiver(this);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}

	};

	/**
	 * 申请权限
	 * 
	 * @param mUsbDevice
	 *            USB设备
	 * @return true 已有访问权限 false 已发起权限申请
	 */
	private boolean requestPermission(UsbDevice mUsbDevice) {
		// 如果当前用户已经允许USB访问-->退出
		if (usbManager.hasPermission(mUsbDevice)) {
			// Already permitted: no receiver is registered and no dialog is shown.
			return true;
		}

		IntentFilter permissionFilter = new IntentFilter("com.gainscha.USBPort.USB_PERMISSION");
		context.registerReceiver(permissionReceiver, permissionFilter);

		Intent mPermissionIntent = new Intent("com.gainscha.USBPort.USB_PERMISSION");
		// setPackage limits the broadcast to this app, so only this app's receiver gets the
		// answer.
		mPermissionIntent.setPackage(context.getPackageName());
		PendingIntent mPermissionPendingIntent = PendingIntent.getBroadcast(
				context, 0, mPermissionIntent, 0);

		// 请求访问USB设备
		usbManager.requestPermission(mUsbDevice, mPermissionPendingIntent);
		// False means a request is pending, not that it was refused.
		return false;
	}
}
