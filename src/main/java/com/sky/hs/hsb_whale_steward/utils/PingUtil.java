/*
 * Tests network reachability with the system ping command and resolves host names. startPing hands
 * the work to a new thread, which runs one ping, reads its output and reports the outcome to the
 * caller's Handler as a Message. The other methods run on the caller's thread and return their
 * result directly.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.os.Handler;
import android.os.Message;

import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class PingUtil {

    public static void startPing(final String ipString,final Handler mHandler){
                // A new thread per call keeps the blocking exec and waitFor off the Handler's
                // thread; the Handler then delivers the Message on its own looper.
                Thread pingThread = new Thread() { //启动测试速度的线程
                    @Override
                    public void run()
                    {
                        isPingSuccess(3,ipString,mHandler);
                    }
                };
                pingThread.start(); //执行测试线程

    }

    private static void isPingSuccess(int pingNum, String m_strForNetAddress,Handler mHandler)  {


        StringBuffer tv_PingInfo = new StringBuffer();
        Process p = null;
        try{
            String s = CommonConstant.http+m_strForNetAddress;
            // -c 1 sends one echo request and -w 1 caps the run at one second, so waitFor blocks
            // for about a second at most.
            p = Runtime.getRuntime().exec("ping -c 1 -w 1 " +m_strForNetAddress);
            int status = p.waitFor();

            // Exit status 0 means a reply came back. Any other status is reported as failure with
            // code 10 and the address as obj.
            if (status == 0) {//如果通过ping网络成功
                String str = new String() ;
                String str1 = new String() ;

                BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String str2 = new String() ;
                while ((str = buf.readLine())!= null) {
                    // Each line gets \r\n again because readLine strips the line terminator.
                    str = str + "\r\n";

                    tv_PingInfo.append(str);

                }
                String s1 = tv_PingInfo.toString();

                Message msg = new Message();
                msg.obj = s1;
                msg.what = 111;
                mHandler.sendMessage(msg);
            }else{//如果通过ping网络失败
                Message msg = new Message();
                msg.obj =m_strForNetAddress;
                msg.what = 10;
                mHandler.sendMessage(msg);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            mHandler.sendEmptyMessage(112);
        }finally{
            if(p != null){
                p.destroy();
            }
        }
    }

    /**
     * Resolves host on the calling thread. If the lookup fails, the preset default string in
     * IPAddress is returned instead of an address.
     */
    public static String GetInetAddress(String host){
        String IPAddress = "ws://open.ys7.com";
        InetAddress ReturnStr1 = null;
        try {
            ReturnStr1 = InetAddress.getByName(host);
            IPAddress = ReturnStr1.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return IPAddress;
    }

    public  static String GetIp(String host)
    {
        InetAddress x = null;
        try
        {
            x = InetAddress.getByName(host);
        }
        catch (UnknownHostException e)
        {
            // Unlike GetInetAddress, an unresolvable host yields an empty string.
            return "";
        }
        return x.getHostAddress();
    }


    /**
     * Runs the command in s and blocks until it exits. It returns the collected output only on
     * status 0; nonzero status and exceptions both give an empty string.
     */
    public static String getPingResult(String m_strForNetAddress)  {
        StringBuffer tv_PingInfo = new StringBuffer();
        Process p = null;//在finally中销毁进程

        try{
            String s = "ping -c 1 -w 1 ping-target.example";
            p = Runtime.getRuntime().exec(s);
            int status = p.waitFor();

            if (status == 0) {//如果通过ping网络成功
                String str = new String() ;
                String str1 = new String() ;
                BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String str2 = new String() ;
                while ((str = buf.readLine())!= null) {
                    str = str + "\r\n";
                    tv_PingInfo.append(str);
                }
                return tv_PingInfo.toString();
            }
        }catch (Exception ex){
            ex.printStackTrace();
            return "";
        }finally{
            if(p != null){
                p.destroy();
            }
        }

        return "";
    }



}
