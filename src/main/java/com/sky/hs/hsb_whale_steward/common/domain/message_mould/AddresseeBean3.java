package com.sky.hs.hsb_whale_steward.common.domain.message_mould;

public class AddresseeBean3 {
    private String Clientid;
    private String Parkid;
    private String Billid;
    private String Phone;

    public AddresseeBean3(String Clientid, String Parkid, String Billid, String Phone) { this.Clientid = Clientid; this.Parkid = Parkid; this.Billid = Billid; this.Phone = Phone; }
    public String getClientid() { return Clientid; }
    public String getParkid() { return Parkid; }
    public String getBillid() { return Billid; }
    public String getPhone() { return Phone; }
}
