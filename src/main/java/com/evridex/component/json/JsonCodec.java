package com.evridex.component.json;

/**
 * json解析引擎，如GsonParser
 */
public interface JsonCodec extends JsonParser {


}
