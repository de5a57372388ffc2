/*
 * Exposes the upgrade operations as JSON POST endpoints under soa/upgradeApi and passes each
 * request body unchanged to UpgradeService, returning its result as the response. The controller
 * adds no checks of its own, so validation, version scoring and the rule against equal or older
 * versions all live in the service. The Swagger annotations only describe the endpoints for
 * generated API docs.
 */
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
import com.ec.primus.component.service.upgrade.service.UpgradeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 升级接口实现
 */
@Api(tags = "升级接口")
@RestController
@RequestMapping("soa/upgradeApi")
public class UpgradeApiController implements IUpgradeApi {
    private static final Logger log = LoggerFactory.getLogger(UpgradeApiController.class);

    /**
     * Injected once through the constructor and shared by all requests, so the controller keeps no
     * per-request state.
     */
    private final UpgradeService upgradeService;

    @Autowired
    public UpgradeApiController(UpgradeService upgradeService) {
        this.upgradeService = upgradeService;
    }

    @ApiOperation(value = "验证当前版本是否可以新增", notes = "@developer 张三<br/>验证当前版本是否可以新增,true为可以新增")
    @PostMapping("isValidate")
    @Override
    public UpgradeValidateRespVO isValidate(@RequestBody UpgradeValidateReqVO reqVO) {
        // Read-only precheck that says whether add would accept this type and version and, if not,
        // which newer version already blocks it.
        return this.upgradeService.isValidate(reqVO);
    }

    @ApiOperation(value = "添加一条升级信息", notes = "@developer 张三<br/>添加一条升级信息")
    @PostMapping("add")
    @Override
    public UpgradeVO add(@RequestBody UpgradeCreateReqVO reqVO) throws BizBusinessException {
        // A null body or field, a malformed version, or an equal-or-newer stored version makes the
        // service throw instead of returning a record.
        return this.upgradeService.add(reqVO);
    }

    @ApiOperation(
            value = "分页获取所有升级数据",
            notes = "@developer 张三<br/>分页获取所有升级数据",
            response = UpgradeVO.class,
            responseContainer = "SpringPageVO"
    )
    @PostMapping("findAll")
    @Override
    public PageResultVO<UpgradeVO> findAll(@RequestBody UpgradeFindAllReqVO reqVO) {
        // Whatever sort the request asks for is replaced in the service by descending version
        // score.
        return this.upgradeService.findAll(reqVO);
    }

    @ApiOperation(value = "升级检查", notes = "@developer 张三<br/>升级检查")
    @PostMapping("checkUpdate")
    @Override
    public UpgradeVO checkUpdate(@RequestBody UpgradeCheckReqVO reqVO) {
        // Returns null, which gives an empty response body, when the client already has the newest
        // live version of its type.
        return this.upgradeService.checkUpdate(reqVO);
    }

    @ApiOperation(value = "删除升级信息", notes = "@developer 张三<br/>删除升级信息")
    @PostMapping("disable")
    @Override
    public void delete(@RequestBody UpgradeDisableReqVO reqVO) {
        // Mapped to the path disable because the record is only flagged as deleted and stays in
        // the table.
        this.upgradeService.delete(reqVO);
    }
}
