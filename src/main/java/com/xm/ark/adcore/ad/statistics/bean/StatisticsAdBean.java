package com.xm.ark.adcore.ad.statistics.bean;

import java.io.Serializable;

/**
 * The statistics part of an ad plan.
 */
public class StatisticsAdBean implements Serializable {
}
