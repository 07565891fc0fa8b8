package com.dormetia.baselib.storage.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity(nameInDb = "Printers")
public class PrinterEntity {

    public static final int TYPE_USB = 0;
    public static final int TYPE_SERIAL = 1;
    public static final int TYPE_WIFI = 2;
    public static final int TYPE_BLUETOOTH = 3;

    public static final int STATUS_ING = 0;
    public static final int STATUS_STOP = 1;

    public static final int FORMAT_58 = 0;
    public static final int FORMAT_80 = 1;

    public static final int CONNECT_FAIL = 0;
    public static final int CONNECT_SUCCESS = 1;

    @Transient
    private String printerTypeName;

    @Id(autoincrement = true)
    private Long printerId;

    private String printerName;
    private int printerType;//打印机类型：0:USB 1:串口 2:WIFI 3:蓝牙


    private String ip;
    private String port;
    private int baudRate;//串口-兼蓝牙

    private int printFormat;//打印格式: 0:58mm 1:80mm
    private int printCount;//打印联数
    private int printerStatus;//打印状态：打印中 停止打印
    private int connectStatus;//是否连接 0:失败 1:成功

    private String merchantCode;//商户号
    private String createTime;//创建时间
    private String createdOperatorId;//创建操作员
    private String updateTime;//更新时间
    private String updateOperatorId;//更新操作员
    private String printmodel;//打印模板ID
    private String deviceName;//名称

    public PrinterEntity() {
    }





    @Generated(hash = 2084241138)
    public PrinterEntity(Long printerId, String printerName, int printerType, String ip,
                         String port, int baudRate, int printFormat, int printCount, int printerStatus,
                         int connectStatus, String merchantCode, String createTime, String createdOperatorId,
                         String updateTime, String updateOperatorId, String printmodel, String deviceName) {
        this.printerId = printerId;
        this.printerName = printerName;
        this.printerType = printerType;
        this.ip = ip;
        this.port = port;
        this.baudRate = baudRate;
        this.printFormat = printFormat;
        this.printCount = printCount;
        this.printerStatus = printerStatus;
        this.connectStatus = connectStatus;
        this.merchantCode = merchantCode;
        this.createTime = createTime;
        this.createdOperatorId = createdOperatorId;
        this.updateTime = updateTime;
        this.updateOperatorId = updateOperatorId;
        this.printmodel = printmodel;
        this.deviceName = deviceName;
    }

    public Long getPrinterId() {
        return this.printerId;
    }

    public void setPrinterId(Long printerId) {
        this.printerId = printerId;
    }

    public String getPrinterName() {
        return this.printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public int getPrinterType() {
        return this.printerType;
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
    }

    public String getIp() {
        return this.ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return this.port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public int getBaudRate() {
        return this.baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public int getPrintFormat() {
        return this.printFormat;
    }

    public void setPrintFormat(int printFormat) {
        this.printFormat = printFormat;
    }

    public int getPrintCount() {
        return this.printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    public int getPrinterStatus() {
        return this.printerStatus;
    }

    public void setPrinterStatus(int printerStatus) {
        this.printerStatus = printerStatus;
    }

    public int getConnectStatus() {
        return this.connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public String getMerchantCode() {
        return this.merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatedOperatorId() {
        return this.createdOperatorId;
    }

    public void setCreatedOperatorId(String createdOperatorId) {
        this.createdOperatorId = createdOperatorId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateOperatorId() {
        return this.updateOperatorId;
    }

    public void setUpdateOperatorId(String updateOperatorId) {
        this.updateOperatorId = updateOperatorId;
    }

    public String getPrintmodel() {
        return this.printmodel;
    }

    public void setPrintmodel(String printmodel) {
        this.printmodel = printmodel;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        return "PrinterEntity{" +
                "printerId=" + printerId +
                ", printerName='" + printerName + '\'' +
                ", printerType=" + printerType +
                ", ip='" + ip + '\'' +
                ", port='" + port + '\'' +
                ", baudRate='" + baudRate + '\'' +
                ", printFormat=" + printFormat +
                ", printCount=" + printCount +
                ", printerStatus=" + printerStatus +
                ", connectStatus=" + connectStatus +
                ", merchantCode='" + merchantCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createdOperatorId='" + createdOperatorId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateOperatorId='" + updateOperatorId + '\'' +
                '}';
    }

    public int getPrinterType(String printerType) {
        if ("USB".equals(printerType)) {
            return TYPE_USB;
        } else if ("串口".equals(printerType)) {
            return TYPE_SERIAL;
        } else if ("WIFI".equals(printerType)) {
            return TYPE_WIFI;
        } else if ("蓝牙".equals(printerType)) {
            return TYPE_BLUETOOTH;
        } else {
            return -1;
        }
    }

    public String getPrinterTypeName(int printerType) {
        if (printerType == TYPE_USB) {
            return "USB";
        } else if (printerType == TYPE_SERIAL) {
            return "串口";
        } else if (printerType == TYPE_WIFI) {
            return "WIFI";
        } else if (printerType == TYPE_BLUETOOTH) {
            return "蓝牙";
        } else {
            return "";
        }
    }

}
