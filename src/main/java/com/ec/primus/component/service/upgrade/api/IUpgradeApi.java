package com.ec.primus.component.service.upgrade.api;

import com.ec.primus.commons.vo.PageResultVO;
import com.ec.primus.component.model.base.exception.BizBusinessException;
import com.ec.primus.component.model.upgrade.vo.UpgradeCheckReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeCreateReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeDisableReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeFindAllReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeValidateReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeValidateRespVO;

/**
 * @Description: 升级接口
 */
public interface IUpgradeApi {

    /**
     * 验证当前版本是否可以新增
     *
     * @param reqVO 当前版本信息
     * @return 是否可以新增
     */
    UpgradeValidateRespVO isValidate(UpgradeValidateReqVO reqVO);

    /**
     * 添加一条升级信息
     *
     * @param reqVO 升级信息
     * @return 保存后的升级信息
     */
    UpgradeVO add(UpgradeCreateReqVO reqVO) throws BizBusinessException;

    /**
     * 分页获取所有升级数据
     *
     * @param reqVO 查询条件
     * @return 升级信息列表
     */
    PageResultVO<UpgradeVO> findAll(UpgradeFindAllReqVO reqVO);

    /**
     * 升级检查
     *
     * @param reqVO 请求参数
     * @return 升级信息
     */
    UpgradeVO checkUpdate(UpgradeCheckReqVO reqVO);

    /**
     * 删除升级信息
     *
     * @param reqVO 请求参数
     */
    void delete(UpgradeDisableReqVO reqVO);
}
