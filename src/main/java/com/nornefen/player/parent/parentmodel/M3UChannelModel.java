package com.nornefen.player.parent.parentmodel;

import java.io.Serializable;

/** One entry of an M3U list, kept for the player screens. */
public class M3UChannelModel implements Serializable {
    public String name;
    public String group;
    public String logo;
    public String url;
}
