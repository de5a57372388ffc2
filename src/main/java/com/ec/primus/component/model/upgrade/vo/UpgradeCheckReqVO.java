package com.ec.primus.component.model.upgrade.vo;

/**
 * @Description: 升级检查的请求，与验证请求一样带升级类型和当前版本
 */
public class UpgradeCheckReqVO extends UpgradeValidateReqVO {
}
