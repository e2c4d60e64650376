/*
 * Static helpers around the default Android Bluetooth adapter: looking up bonded and remote
 * devices, names, addresses and bond states, making pairing and PIN calls through reflection,
 * closing sockets, cancelling discovery, and deciding from a device name whether the device is a
 * printer. Each getConnectionType overload, isPrinterDevice, isPrinterName, getAddressTypeByName
 * and toPrinterAddress goes through parseConnectionType. That method either reads a connection
 * type from a name suffix that carries a check character, or hands the text to TypeResolver. Two
 * static maps shape that parsing: a name whitelist and a prefix allow/deny table, each built
 * lazily from resource strings on first use. Most device helpers catch every Throwable and return
 * null, false, an empty string or an empty set instead of throwing.
 */
package com.syrovia.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import com.syrovia.common.Logger;
import com.syrovia.common.StringUtils2;
import com.syrovia.printer.DzPrinter;
import com.syrovia.printer.IDzPrinter;
import com.syrovia.printer.ResourceKeys;
import com.syrovia.view.ResourceStrings;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 封装了经常使用的蓝牙操作方法
 */
public class BluetoothUtils
{
    private static Logger log = Logger.getLogger("Bluetooth.Utils");

    /**
     * 蓝牙SPP通讯SOCKET的UUID
     */
    public static final java.util.UUID SPP_UUID = java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * 获取已经配对的设备
     */
    private static Set<BluetoothDevice> getBondedDevices()
    {
        // A missing adapter and any thrown error both end in a new empty set, so callers can
        // iterate the result without a null check.
        try
        {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null)
                return adapter.getBondedDevices();
        } catch (Throwable e)
        {
            log.warn("BluetoothUtils.getBondedDevices() failed for %s", e.toString());
        }
        return new HashSet<BluetoothDevice>();
    }

    /**
     * 获取已经配对的打印设备列表
     * @return  被识别成打印机的蓝牙设备
     */
    public static Set<BluetoothDevice> getPrinterDevices()
    {
        Set<BluetoothDevice> devices = getBondedDevices();
        Set<BluetoothDevice> printers = new HashSet<BluetoothDevice>();
        // The adapter's set is passed back unchanged, so this guard covers a null from it; an
        // empty set gives an empty result.
        if (devices == null)
            return printers;
        for (BluetoothDevice device : devices)
        {
            // A device counts as a printer only when its name parses to a connection type other
            // than None; bond state and device class play no part.
            if (isPrinterDevice(device))
                printers.add(device);
        }
        return printers;
    }

    /**
     * 获取远程设备
     * @param address   蓝牙设备地址
     * @return  远程蓝牙设备
     */
    public static BluetoothDevice getRemoteDevice(String address)
    {
        // Stays null when there is no default adapter or the lookup throws; the cause is only
        // logged.
        BluetoothDevice ret = null;
        try
        {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null)
                ret = getRemoteDeviceFrom(adapter, address);
        } catch (Throwable e)
        {
            log.warn("BluetoothUtils.getRemoteDevice(%s) failed for %s", address, e.toString());
        }
        return ret;
    }

    /**
     * 获取远程设备
     * @param adapter   蓝牙适配器
     * @param address   蓝牙设备地址
     * @return  远程蓝牙设备
     */
    public static BluetoothDevice getRemoteDeviceFrom(BluetoothAdapter adapter, String address)
    {
        BluetoothDevice ret = null;
        try
        {
            // An invalid address makes getRemoteDevice throw; that is caught and logged, so the
            // caller just sees null.
            if (adapter != null)
                ret = adapter.getRemoteDevice(address);
        } catch (Throwable e)
        {
            log.warn("BluetoothUtils.getRemoteDevice(.., %s) failed for %s", address, e.toString());
        }
        return ret;
    }

    /**
     * 获取蓝牙设备名称
     * @param macAddress    蓝牙设备的MAC地址
     * @return  用户自定义的蓝牙名称
     */
    public static String getDeviceName(String macAddress)
    {
        // The default adapter may be null; getRemoteDeviceFrom then yields null and the name comes
        // back empty.
        return getDeviceName(BluetoothAdapter.getDefaultAdapter(), macAddress);
    }

    /**
     * 获取蓝牙设备名称
     * @param adapter    蓝牙适配器
     * @param macAddress 蓝牙设备的MAC地址
     * @return 用户自定义的蓝牙名称
     */
    private static String getDeviceName(BluetoothAdapter adapter, String macAddress)
    {
        String ret = "";
        try
        {
            BluetoothDevice device = getRemoteDeviceFrom(adapter, macAddress);
            // An unknown device maps to the empty string, and any error is swallowed with ret
            // still empty, so no exception reaches the caller.
            ret = device == null ? "" : device.getName();
        } catch (Throwable e)
        {
        }
        return ret;
    }

    /**
     * 获取符合规范的蓝牙地址
     * @param device    蓝牙设备特征
     * @return  符合规范的蓝牙地址
     */
    public static String getDeviceAddress(BluetoothDevice device)
    {
        String ret = null;
        try
        {
            // A null device gives null; otherwise the raw address goes through
            // StringUtils2.normalize, and any failure prints a trace and leaves null.
            if (device != null)
                ret = StringUtils2.normalize(device.getAddress());
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取蓝牙设备的类型（传统蓝牙/ 低功耗蓝牙/ 双模式）
     * @param device    蓝牙设备
     * @return  蓝牙设备类型
     */
    public static IDzPrinter.AddressType getAddressType(BluetoothDevice device)
    {
        if (device == null)
            return null;
        // Maps the type the stack reports, not the name: LE becomes BLE, DUAL becomes DUAL, and
        // classic, unknown or any other value falls to SPP.
        switch (device.getType())
        {
            case BluetoothDevice.DEVICE_TYPE_LE:
                return IDzPrinter.AddressType.BLE;

            case BluetoothDevice.DEVICE_TYPE_DUAL:
                return IDzPrinter.AddressType.DUAL;

            default:
                return IDzPrinter.AddressType.SPP;
        }
    }

    /**
     * 根据蓝牙设备名称推断设备的类型（传统蓝牙/ 低功耗蓝牙/ 双模式）
     * @param deviceName    蓝牙设备名称
     * @return  蓝牙设备类型
     */
    public static IDzPrinter.AddressType getAddressTypeByName(String deviceName)
    {
        // Uses the name parser, so LSPP and SPP both map to SPP; None matches no case and the
        // method returns null.
        switch (parseConnectionType(deviceName, true, null)) {
            case LSPP:
            case SPP:
                return IDzPrinter.AddressType.SPP;

            case BLE:
                return IDzPrinter.AddressType.BLE;

            case Dual:
                return IDzPrinter.AddressType.DUAL;
        }
        return null;
    }

    /**
     * 根据蓝牙特征，更新蓝牙设备名称和蓝牙类型
     * @param device    蓝牙设备
     * @return  蓝牙特征
     */
    public static IDzPrinter.PrinterAddress toPrinterAddress(BluetoothDevice device)
    {
        // A null device parses to None, so this check also keeps device.getName() from being
        // called on null; the address type then comes from the name again rather than from
        // device.getType().
        if (getConnectionType(device) == ConnectionType.None)
            return null;
        return new IDzPrinter.PrinterAddress(device.getName(), device.getAddress(), getAddressTypeByName(device.getName()));
    }

    /**
     * 获取蓝牙设备的配对状态
     * @param macAddress    蓝牙设备的MAC地址
     * @return  蓝牙设备的配对状态
     */
    public static int getBondState(String macAddress)
    {
        return getBondState(BluetoothAdapter.getDefaultAdapter(), macAddress);
    }

    /**
     * 获取蓝牙设备的配对状态
     * @param adapter   蓝牙适配器
     * @param macAddress    蓝牙设备的MAC地址
     * @return  蓝牙设备的配对状态
     */
    private static int getBondState(BluetoothAdapter adapter, String macAddress)
    {
        // BOND_NONE is also returned for a missing adapter, an unknown device and any thrown
        // error, so those cases look the same as an unbonded device.
        int ret = BluetoothDevice.BOND_NONE;
        try
        {
            BluetoothDevice device = getRemoteDeviceFrom(adapter, macAddress);
            if (device != null)
                ret = device.getBondState();
        } catch (Throwable e)
        {
        }
        return ret;
    }

    /**
     * 配对蓝牙设备
     * @param device    蓝牙设备
     * @return  配对请求是否成功
     */
    public static boolean createBond(BluetoothDevice device)
    {
        boolean ret = false;
        try
        {
            // createBond is looked up by name through reflection and its Boolean result is
            // unboxed; a null device, a missing method or a failed invoke all end in false after
            // the trace is printed.
            Method createBondMethod = device.getClass().getMethod("createBond");
            ret = (Boolean) createBondMethod.invoke(device);
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 设置蓝牙配对的PIN码
     * @param device    蓝牙设备
     * @param pin       PIN码
     * @return  设置是否成功
     */
    public static boolean setPin(BluetoothDevice device, String pin)
    {
        boolean ret = false;
        try
        {
            // The PIN is encoded as UTF-8 before the byte overload runs; a null pin throws here
            // and the result stays false without a trace.
            ret = setPin(device, pin.getBytes("UTF-8"));
        } catch (Throwable e)
        {
        }
        return ret;
    }

    /**
     * Invokes setPin(byte[]) on the device through reflection; any failure prints a trace and
     * returns false.
     */
    private static boolean setPin(BluetoothDevice device, byte[] pin)
    {
        boolean ret = false;
        try
        {
            Method createBondMethod = device.getClass().getMethod("setPin", byte[].class);
            ret = (Boolean) createBondMethod.invoke(device, pin);
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 关闭socket
     * @param socket    蓝牙socket
     */
    public static void closeSocket(BluetoothSocket socket)
    {
        if (socket != null)
        {
            // Each close has its own try, so a failure on the input stream does not stop the
            // output stream or the socket from being closed; all errors are dropped.
            try
            {
                socket.getInputStream().close();
            } catch (Throwable e)
            {
            }
            try
            {
                socket.getOutputStream().close();
            } catch (Throwable e)
            {
            }
            try
            {
                socket.close();
            } catch (Throwable e)
            {
            }
        }
    }

    /**
     * 取消蓝牙设备搜索
     */
    public static void cancelDiscovery()
    {
        try
        {
            // Cancels only while a scan is running, so with no adapter or no active discovery this
            // does nothing.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.isDiscovering())
                adapter.cancelDiscovery();
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 除去蓝牙设备名称中后缀信息
     * @param deviceName    蓝牙设备名称
     * @return  去除后缀的设备名称
     */
    public static String stripSuffix(String deviceName)
    {
        if (!TextUtils.isEmpty(deviceName))
        {
            // Cuts at the last '-', so 'Printer-A-123' becomes 'Printer-A'; a dash at index 0, or
            // no dash, leaves the name unchanged, and null or empty input is returned as given.
            int len = deviceName.lastIndexOf('-');
            if (len >0)
                deviceName = deviceName.substring(0, len);
        }
        return deviceName;
    }

    /**
     * 连接类型
     */
    public enum ConnectionType
    {
        None,       // 不支持的连接方式
        LSPP,       // 定制版本SPP兼容协议
        SPP,        // 经典蓝牙
        BLE,        // 低功耗蓝牙
        Dual,       // 双模式
    }

    /**
     * 蓝牙设备信息
     * @see #getConnectionType(String, DeviceInfo)
     */
    public static final class DeviceInfo implements Cloneable
    {
        /**
         * Any non-zero marker makes isPresent() true, so a new instance reports present until
         * marker is set to 0.
         */
        public short marker = (short) 0x9999;
        public short reserved = 0;

        /**
         * parseConnectionType sets this only after it decodes a checked suffix; its fallback paths
         * leave it untouched.
         */
        public ConnectionType type;
        public int flags = 0;       // 标志位
        public int dpi = 203;       // 打印分辨率

        public String address = null;   // 名称后缀中的字母前缀
        public String pin = "0000";     // 默认配对密码

        public final boolean isPresent()
        {
            return marker != 0;
        }

        /**
         * Object.clone makes a shallow field copy; because the class implements Cloneable the
         * catch is not reached, and the copy shares the same immutable String and enum values.
         */
        private DeviceInfo copyInstance()
        {
            try
            {
                return (DeviceInfo) super.clone();
            } catch (CloneNotSupportedException e)
            {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Delegates to copyInstance so callers get a copy without handling
         * CloneNotSupportedException.
         */
        @Override
        public final Object clone()
        {
            return copyInstance();
        }
    }

    /**
     * 解析得到的连接类型。
     * 该方法通过解析蓝牙设备的名称，解析出设备对应的连接类型（经典蓝牙/BLE/双模式）。
     * 
     * @param device    蓝牙设备
     * @return  解析得到的连接类型
     */
    public static ConnectionType getConnectionType(BluetoothDevice device)
    {
        // A null device is None without parsing; otherwise the result depends only on the device
        // name.
        return device == null ? ConnectionType.None : parseConnectionType(device.getName(), true, null);
    }

    /**
     * 解析得到的连接类型。<br/>
     * 功能和使用方法与上面的 {@link #getConnectionType(BluetoothDevice)} 完全一致，只是参数传递的格式不同。
     * 
     * @param deviceName
     *            蓝牙设备名称
     * @return 解析得到的连接类型
     * 
     * @see #getConnectionType(BluetoothDevice)
     */
    public static ConnectionType getConnectionType(String deviceName)
    {
        return parseConnectionType(deviceName, true, null);
    }

    /**
     * 解析得到的连接类型和设备信息。<br/>
     * 功能和使用方法与上面的 {@link #getConnectionType(String)} 比较，返回值相同，但是通过参数device返回额外的信息。
     * 
     * @param deviceName 蓝牙设备名称
     * @param device 蓝牙设备信息
     * @return 解析得到的连接类型
     * 
     * @see DeviceInfo
     * @see #getConnectionType(String)
     */
    public static ConnectionType getConnectionType(String deviceName, DeviceInfo device)
    {
        return parseConnectionType(deviceName, true, device);
    }

    private static ConnectionType parseConnectionType(String deviceName, boolean noAddress, DeviceInfo device)
    {
        if (TextUtils.isEmpty(deviceName))
            return ConnectionType.None;
        // isAllowed("") is true only when the prefix filter table is empty, so a whitelisted name
        // counts as LSPP only when LSPP is enabled and no prefix filter is configured.
        if (DzPrinter.isLsppEnabled() && isWhitelistedName(deviceName) && isAllowed(""))
            return ConnectionType.LSPP;
        int len = deviceName.lastIndexOf('-');
        // The part after the last '-' must be at least 8 characters: for 'AB-1234567' the dash is
        // at 2, and 2 + 8 >= 10, so the whole name goes to TypeResolver.
        if (len <= 0 || len + 8 >= deviceName.length())
            return TypeResolver.resolve(deviceName, device);

        String txt = deviceName.substring(len + 1);
        // The suffix must be up to two capital letters, then 4 or 5 digits, then 2 or 3 digits or
        // capitals, then 2 digits; anything else is resolved from the suffix alone.
        if (!Pattern.matches("^[A-Z]{0,2}[0-9]{4,5}[0-9A-Z]{2,3}[0-9]{2}$", txt))
            return TypeResolver.resolve(txt, device);

        // addr receives the letter prefix, which also feeds the checksum: two letters add their
        // char codes times 11 and 13, and one letter adds its code times 17.
        String addr = "";
        // 计算名称校验码
        int sum = 0;
        boolean allDigit = TextUtils.isDigitsOnly(txt);
        // The regex allows letters only at the front, so a letter at index 1 means a two-letter
        // prefix, and a letter only at index 0 means a one-letter prefix.
        if (!Character.isDigit(txt.charAt(1)))
        {
            addr = txt.substring(0, 2);
            txt = txt.substring(2);
            sum += addr.charAt(0) * 11 + addr.charAt(1) * 13;
        } else if (!Character.isDigit(txt.charAt(0)))
        {
            addr = txt.substring(0, 1);
            txt = txt.substring(1);
            sum += addr.charAt(0) * 17;
        }

        // At least 8 characters must remain once the prefix is removed, and the prefix must pass
        // the allow/deny table; an empty prefix passes only when that table is empty.
        if (txt.length() < 8 || !isAllowed(addr))
            return TypeResolver.resolve(txt, device);

        // 纯数字、不足9位且第4位为'0'的名称不做校验
        if (!allDigit || txt.length() >= 9 || txt.charAt(3) != '0')
        {
            // Characters at indexes 0, 1 and 2 are weighted 2, 3 and 5. Index 3 holds the check
            // character and is skipped. From index 4 on, even indexes weigh 7 and odd ones 9.
            // All-digit text weighs digit values, while mixed text weighs raw char codes. The sum
            // modulo 10 selects a character from the fixed digit string, and that character must
            // equal the one at index 3.
            if (allDigit)
            {
                sum += ((txt.charAt(0) - '0') << 1) + (txt.charAt(1) - '0') * 3 + (txt.charAt(2) - '0') * 5;
                for (int i = 4; i < txt.length(); ++i)
                    sum += ((i & 1) == 0 ? 7 : 9) * (txt.charAt(i) - '0');
            } else
            {
                sum += (txt.charAt(0) << 1) + txt.charAt(1) * 3 + txt.charAt(2) * 5;
                for (int i = 4; i < txt.length(); ++i)
                    sum += ((i & 1) == 0 ? 7 : 9) * txt.charAt(i);
            }

            // 校验数字
            if (("5682904137".charAt(sum % 10)) != txt.charAt(3))
            {
                // A failed check means the suffix is not a coded name, so it goes to TypeResolver.
                return TypeResolver.resolve(txt, device);
            }
        }

        // Characters 1 and 2 are always digits here and form a number whose division by 20 chooses
        // the type: 05 gives 0 and SPP, 23 gives 1 and Dual, 47 gives 2 and BLE, and 60 or above
        // falls back to TypeResolver.
        int idx = Integer.parseInt(txt.substring(1, 3));
        ConnectionType ret;
        switch (idx / 20)
        {
            case 0:
                ret = ConnectionType.SPP;
                break;

            case 1:
                ret = ConnectionType.Dual;
                break;

            case 2:
                ret = ConnectionType.BLE;
                break;

            default:
                return TypeResolver.resolve(txt, device);
        }

        // Details are written only when a DeviceInfo was passed and the type is known; this method
        // does not touch it on the fallback paths.
        if (device != null)
        {
            // 根据第5位数字设置标志位和分辨率
            if (txt.length() >= 9 && Character.isDigit(txt.charAt(4)))
            {
                // With 9 or more characters, a digit at index 4 encodes two values: 5 to 9 sets
                // flag 0x1000 and 0 to 4 clears it, and the value modulo 5 picks the dpi. So 7
                // sets the flag and gives 203 dpi, while 3 clears it and gives 300 dpi.
                idx = txt.charAt(4) - '0';

                if (idx >= 5)
                    device.flags |= 0x1000;
                else
                    device.flags &= ~0x1000;

                switch (idx % 5) {
                    case 0:
                        device.dpi = 360;
                        break;
                    case 1:
                        device.dpi = 180;
                        break;
                    case 2:
                        device.dpi = 203;
                        break;
                    case 3:
                        device.dpi = 300;
                        break;
                    case 4:
                        device.dpi = 600;
                        break;
                    default:
                        break;
                }
            } else
            {
                // Without a digit at index 4, the 0x1000 flag is always cleared.
                device.flags &= ~0x1000;

                // 无字母前缀时默认203dpi，否则默认300dpi
                if (TextUtils.isEmpty(addr))
                    device.dpi = 203;
                else
                    device.dpi = 300;
            }

            // type and address are written last, and only on the successful path.
            device.type = ret;
            device.address = addr;
        }
        return ret;
    }

    /**
     * Built once, from the LSPP_PRINTER_NAMES resource on the first isWhitelistedName call, then
     * reused; it is not rebuilt, so later resource changes are not seen.
     */
    private static HashMap<String, Boolean> knownPrinterNames = null;

    /**
     * 是否为白名单的键值。
     * @param text  判断字符串
     * @return      是否为白名单的键值
     */
    private static boolean isWhitelistedName(String text)
    {
        if (knownPrinterNames == null)
        {
            synchronized (BluetoothUtils.class)
            {
                // Entries are trimmed, empty ones are skipped, and each kept name is normalized
                // the same way as the lookup text below; a null split result gives an empty
                // whitelist.
                HashMap<String, Boolean> printerNames = new HashMap<String, Boolean>();
                String[] names = StringUtils2.splitItems(ResourceStrings.getString(ResourceKeys.LSPP_PRINTER_NAMES));
                if (names != null)
                {
                    for (String name : names)
                    {
                        name = StringUtils2.emptyIfNull(name).trim();
                        if (!TextUtils.isEmpty(name))
                            printerNames.put(StringUtils2.normalize(name), true);
                    }
                }
                // The map is filled completely before it is assigned to the static field.
                knownPrinterNames = printerNames;
            }
        }

        // Only membership matters; every stored value is true.
        return knownPrinterNames.containsKey(StringUtils2.normalize(text));
    }

    /**
     * Allow/deny table keyed by normalized prefix; null means not yet loaded, and an empty map
     * means no filtering.
     */
    private static volatile HashMap<String, Boolean> nameOverrides = null;
    /**
     * True when at least one entry allows a prefix; in that case any prefix that is not listed is
     * refused.
     */
    private static boolean hasPositiveOverride = false;

    /**
     * 是否允许
     * @param text  字符串
     * @return      是否允许
     */
    private static boolean isAllowed(String text)
    {
        if (nameOverrides == null)
        {
            loadOverrides(ResourceStrings.getString(ResourceKeys.PRINTER_PREFIX_FILTER));
        }

        // With no entries, every prefix is allowed, including the empty one.
        if (nameOverrides.isEmpty())
            return true;

        // Once a filter exists, an empty prefix is refused, while the prefixes D and O are
        // accepted whatever the table says.
        if (TextUtils.isEmpty(text))
            return false;
        if ("D".equals(text) || "O".equals(text))
            return true;

        // Listed prefixes use their stored flag. Example: entries -A and B make A false and B
        // true, and any other prefix false because B set hasPositiveOverride; with only -A, other
        // prefixes would be allowed.
        if (nameOverrides.containsKey(text))
            return nameOverrides.get(text);
        else
            return !hasPositiveOverride;
    }

    /**
     * A leading '-' marks a denied prefix, while a leading '+' or no sign marks an allowed one and
     * sets positive; a sign with nothing after it is ignored, and a later duplicate overwrites an
     * earlier one.
     */
    private static synchronized void loadOverrides(String text)
    {
        HashMap<String, Boolean> printerNames = new HashMap<String, Boolean>();
        boolean positive = false;
        String[] names = StringUtils2.splitItems(text);
        if (names != null)
        {
            for (String name : names)
            {
                // Normalization runs before the sign is checked; the text after a sign is only
                // trimmed, not normalized again.
                name = StringUtils2.normalize(StringUtils2.emptyIfNull(name).trim());
                if (TextUtils.isEmpty(name))
                    continue;
                switch (name.charAt(0))
                {
                    case '-':
                        name = name.substring(1).trim();
                        if (!TextUtils.isEmpty(name))
                        {
                            printerNames.put(name, false);
                        }
                        break;

                    case '+':
                        name = name.substring(1).trim();
                        if (!TextUtils.isEmpty(name))
                        {
                            printerNames.put(name, true);
                            positive = true;
                        }
                        break;

                    default:
                        printerNames.put(name, true);
                        positive = true;
                        break;
                }
            }
        }
        // The flag is assigned before the volatile map is written, so a reader that sees the new
        // map also sees the matching flag.
        hasPositiveOverride = positive;
        nameOverrides = printerNames;
    }

    /**
     * 判断指定的蓝牙设备是否为打印机。
     * @param device    蓝牙设备
     * @return  是否是打印机
     */
    public static boolean isPrinterDevice(BluetoothDevice device)
    {
        return getConnectionType(device) != ConnectionType.None;
    }

    /**
     * 判断指定的设备名称是否能识别成打印机
     * @param deviceName    设备名称
     * @return 设备名称是否能识别成打印机
     */
    public static boolean isPrinterName(String deviceName)
    {
        return parseConnectionType(deviceName, true, null) != ConnectionType.None;
    }

    /**
     * 查找打印机。
     * @param macOrName     打印机MAC地址或者打印机名称
     * @return 查找到的打印机
     */
    public static IDzPrinter.PrinterAddress findPrinter(String macOrName)
    {
        // Candidates come from IDzPrinter.Factory.getAllPrinters(); a null list or an empty query
        // returns null.
        List<IDzPrinter.PrinterAddress> p = IDzPrinter.Factory.getAllPrinters();
        IDzPrinter.PrinterAddress ret = null;
        if (p == null || TextUtils.isEmpty(macOrName))
            return null;
        // A ':' after the first character marks the query as a MAC address, compared
        // case-insensitively with each printer's macAddress; the first match wins.
        if (macOrName.indexOf(':') > 0)
        {
            // 匹配MAC地址
            for (IDzPrinter.PrinterAddress addr : p)
            {
                if (macOrName.equalsIgnoreCase(addr.macAddress))
                    return addr;
            }
            return null;
        } else
        {
            // 匹配打印机型号
            String names[] = StringUtils2.splitItems(macOrName);
            // Each name is compared case-insensitively with a printer's shown name, both with and
            // without its dash suffix. The inner break keeps the first printer that matches a
            // name, but the outer loop goes on, so the last listed name with a match decides the
            // result.
            for (String name : names)
            {
                if (TextUtils.isEmpty(name))
                    continue;
                for (IDzPrinter.PrinterAddress addr : p)
                {
                    if (name.equalsIgnoreCase(addr.shownName) || name.equalsIgnoreCase(BluetoothUtils.stripSuffix(addr.shownName)))
                    {
                        ret = addr;
                        break;
                    }
                }
            }
            return ret;
        }
    }
}
