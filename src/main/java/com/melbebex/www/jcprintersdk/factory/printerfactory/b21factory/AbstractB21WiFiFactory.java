package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;

/**
 * B21 WiFi 机型（C2W、C3W、L2W）工厂
 */
public abstract class AbstractB21WiFiFactory extends AbstractFactory {
}
