/*
 * INSTANCE is the one shared holder, and volatile makes a config set on one thread visible to the
 * next read on any other. Setting null makes getConfigDto return null.
 */
package com.zzsr.mylibrary.util.ad;

import com.zzsr.mylibrary.dto.ConfigDto;

/**
 * Holds the app config from the server; until it arrives every switch in it is off.
 */
public class AdConfigUtil {
    public static final AdConfigUtil INSTANCE = new AdConfigUtil();
    private volatile ConfigDto configDto = new ConfigDto();

    public ConfigDto getConfigDto() {
        return configDto;
    }

    public void setConfigDto(ConfigDto configDto) {
        this.configDto = configDto;
    }
}
