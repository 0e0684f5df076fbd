package com.brilerel.domain.entities.api.cost_center;

import java.io.Serializable;

/**
 * Item of the legacy cost-center lists (organizations, trip reasons, cost reasons). No caller reads
 * its fields.
 */
public class CostCenterReason implements Serializable {
}
