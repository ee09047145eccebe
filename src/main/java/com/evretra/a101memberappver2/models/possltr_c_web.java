package com.evretra.a101memberappver2.models;

/**
 * Fields are public with no accessors. Unset int fields read 0 and unset String fields read null.
 */
public class possltr_c_web {
    public int fslcid;//流水編號
    public int fslc25;//品項數
    public int fslc94;//發票號碼
    public String fslc95;//發票日期
    public String fslc96;//發票使用狀況
    public String fslc98;//發票機號碼
    public String fslc01;//會員卡號
    public String fslc03;//店號
    public String fslc05;//收銀機
    public String fslc06;//POS序號(日期+序號)
    public String fslc07;//交易時間
    public int fslcid_k;

    public String fslcset01;//訊息膠囊

    public String fslccu01;//Cupon

    public String fslc97;//統編

    //發票傳送狀況
    // 10:新增   20:未審核    30:傳送中    40:已開    50:未開立    60:連線失敗  70手動處理確定 (該發票號碼和發票日期不是50狀況(未開立)，refid就不需要填入)   80紀錄異常 在圖片狀況會是X

    public String fslc97k;//發票傳送狀況
}
