package com.sky.hs.hsb_whale_steward.common.domain.message_mould;

import java.io.Serializable;

public class AddresseeBean2 implements Serializable {
    private String Clientid;
    private String Clientname;
    private String Parkid;
    private String Billid;
    private String Phone;

    public AddresseeBean2(String Clientid, String Clientname, String Parkid, String Billid, String Phone) { this.Clientid = Clientid; this.Clientname = Clientname; this.Parkid = Parkid; this.Billid = Billid; this.Phone = Phone; }
    public String getClientid() { return Clientid; }
    public String getClientname() { return Clientname; }
    public String getParkid() { return Parkid; }
    public String getBillid() { return Billid; }
    public String getPhone() { return Phone; }
}
