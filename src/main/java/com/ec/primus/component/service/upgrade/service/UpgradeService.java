/*
 * Holds the rules for upgrade records: each version string of the form a.b.c is checked and packed
 * into one long score, and all comparisons between versions of a type use that score on rows not
 * flagged as deleted. Adding succeeds only when no live record of the type has an equal or higher
 * score, checking returns the highest newer record, and deleting only sets the flag. The
 * controller calls each public method directly.
 */
package com.ec.primus.component.service.upgrade.service;

import com.ec.primus.commons.utils.AssertUtils;
import com.ec.primus.commons.vo.PageResultVO;
import com.ec.primus.component.model.base.exception.BizBusinessException;
import com.ec.primus.component.model.upgrade.enums.UpgradeExceptionEnum;
import com.ec.primus.component.model.upgrade.vo.UpgradeCheckReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeCreateReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeDisableReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeFindAllReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeValidateReqVO;
import com.ec.primus.component.model.upgrade.vo.UpgradeValidateRespVO;
import com.ec.primus.component.service.base.service.AbstractComponentService;
import com.ec.primus.component.service.upgrade.dao.po.Upgrade;
import com.ec.primus.component.service.upgrade.dao.repository.UpgradeRepository;
import com.ec.primus.component.service.upgrade.dao.specification.UpgradeFindAllReqVOToSpecification;
import com.ec.primus.component.service.upgrade.transfer.UpgradeCreateReqVOToUpgrade;
import com.ec.primus.component.service.upgrade.transfer.UpgradeToUpgradeVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

/**
 * @Description: 升级服务
 */
@Service
public class UpgradeService extends AbstractComponentService {
    private final UpgradeRepository upgradeRepository;

    @Autowired
    public UpgradeService(UpgradeRepository upgradeRepository) {
        this.upgradeRepository = upgradeRepository;
    }

    /**
     * Uses the same count as add, so a true result means add would accept the version unless
     * another add stores an equal or newer one first.
     */
    public UpgradeValidateRespVO isValidate(UpgradeValidateReqVO reqVO) {
        AssertUtils.notNull(reqVO, UpgradeExceptionEnum.ILLEGAL_PARAMETER, "Argument reqVO is null.");

        // 验证版本是否符合规则，并获取分值
        Long versionScore = this.validateVersionAndGetScore(reqVO.getVersion());

        // 统计比当前版本新和同版本的数量
        Integer newerVersion = this.upgradeRepository.countByTypeAndVersionScoreIsGreaterThanEqualAndDeleteFlag(reqVO.getType(), versionScore, Boolean.FALSE);

        // 构造返回结果
        UpgradeValidateRespVO result = new UpgradeValidateRespVO();
        // True only when no live record of this type scores equal or higher; with 1.2.0 stored,
        // both 1.2.0 and 1.1.9 give false.
        result.setIsValidate(newerVersion == 0);

        // 如果当前版本不能新增，获取库中比当前版本新的一个版本号，即仓库中最新版本的版本号
        if (!result.getIsValidate()) {
            Upgrade newestUpgrade = this.upgradeRepository.findFirstByTypeAndVersionScoreGreaterThanAndDeleteFlagOrderByVersionScoreDesc(reqVO.getType(), versionScore, Boolean.FALSE);
            // The strictly-greater query finds nothing when the blocking record has exactly the
            // same score, so the requested version is reported as the newest; with 1.2.0 stored
            // and 1.2.0 asked, the answer is 1.2.0.
            result.setNewestVersion(newestUpgrade != null ? newestUpgrade.getVersion() : reqVO.getVersion());
        }

        return result;
    }

    // Synchronized so that no other add runs between the count below and the save, which commits
    // on its own; otherwise concurrent adds could all see no newer version and all be stored.
    public synchronized UpgradeVO add(UpgradeCreateReqVO reqVO) throws BizBusinessException {
        AssertUtils.notNull(reqVO, UpgradeExceptionEnum.ILLEGAL_PARAMETER, "Argument reqVO is null.");
        AssertUtils.notNull(reqVO.getType(), UpgradeExceptionEnum.ILLEGAL_PARAMETER, "Argument reqVO.type is null.");
        AssertUtils.notNull(reqVO.getUrl(), UpgradeExceptionEnum.ILLEGAL_PARAMETER, "Argument reqVO.url is null.");
        AssertUtils.notNull(reqVO.getIsForce(), UpgradeExceptionEnum.ILLEGAL_PARAMETER, "Argument reqVO.isForce is null.");

        // 验证版本是否符合规则，并获取分值
        Long versionScore = this.validateVersionAndGetScore(reqVO.getVersion());

        // 统计比当前版本新和同版本的数量
        Integer newerVersion = this.upgradeRepository.countByTypeAndVersionScoreIsGreaterThanEqualAndDeleteFlag(reqVO.getType(), versionScore, Boolean.FALSE);
        if (newerVersion == 0) {
            // 将升级请求信息转换为升级数据库对象
            Upgrade upgrade = new UpgradeCreateReqVOToUpgrade().apply(reqVO);
            // The id comes from the base service's generator, never from the request.
            upgrade.setId(this.nextStringId());
            upgrade.setVersionScore(versionScore);

            // 将保存完成的升级数据库对象转换为对外展示层对象
            Upgrade savedUpgrade = this.upgradeRepository.save(upgrade);
            return new UpgradeToUpgradeVO().apply(savedUpgrade);
        } else {
            // 已存在同版本或更新的版本
            throw new BizBusinessException(UpgradeExceptionEnum.UPGRADE_VERSION_EXPIRED);
        }
    }

    public PageResultVO<UpgradeVO> findAll(UpgradeFindAllReqVO reqVO) {
        PageRequest pageRequest = reqVO.toPageRequest();
        // Keeps the requested page number and size but discards any requested sort, so pages list
        // the highest version first.
        PageRequest sortablePageRequest = new PageRequest(pageRequest.getPageNumber(), pageRequest.getPageSize(), Sort.Direction.DESC, "versionScore");

        Page<Upgrade> upgradePage = this.upgradeRepository.findAll(new UpgradeFindAllReqVOToSpecification(reqVO), sortablePageRequest);
        return PageResultVO.ofPages(upgradePage, new UpgradeToUpgradeVO());

    }

    public UpgradeVO checkUpdate(UpgradeCheckReqVO reqVO) {
        // 验证版本是否符合规则，并获取分值
        Long versionScore = this.validateVersionAndGetScore(reqVO.getVersion());
        // Picks the highest live score above the client's, not the next one: a client on 1.0.0
        // with 1.1.0 and 2.0.0 stored receives 2.0.0.
        Upgrade newerUpgrade = this.upgradeRepository.findFirstByTypeAndVersionScoreGreaterThanAndDeleteFlagOrderByVersionScoreDesc(reqVO.getType(), versionScore, Boolean.FALSE);
        return newerUpgrade == null ? null : new UpgradeToUpgradeVO().apply(newerUpgrade);
    }

    public void delete(UpgradeDisableReqVO reqVO) {
        Upgrade upgrade = this.upgradeRepository.findOne(reqVO.getId());
        AssertUtils.notNull(upgrade, UpgradeExceptionEnum.ILLEGAL_PARAMETER, "Upgrade Not Found");

        // The row stays but drops out of every query that filters on deleteFlag false, so the
        // next-older version becomes the newest again and the same version can be added afresh.
        upgrade.setDeleteFlag(Boolean.TRUE);
        this.upgradeRepository.save(upgrade);
    }

    /**
     * Packs the parts by place value: main times 10000000000000, feature times 10000000, plus bug.
     * The limits keep each part inside its own digit range, so ordering by score matches ordering
     * part by part; 1.2.3 gives 10000020000003. Leading zeros vanish in parsing, so 01.2.3 scores
     * the same as 1.2.3.
     */
    protected Long validateVersionAndGetScore(String version) {
        AssertUtils.notNull(version, UpgradeExceptionEnum.ILLEGAL_PARAMETER, "Argument version is null.");
        this.throwIllegalVersionIfFalse(version.matches(Upgrade.VERSION_REGEX));

        String[] versionArray = version.split("\\.");
        Long mainVersion = Long.parseLong(versionArray[0]);
        this.throwIllegalVersionIfFalse(mainVersion < 10000L);

        Long featureVersion = Long.parseLong(versionArray[1]);
        this.throwIllegalVersionIfFalse(featureVersion < 100000L);

        Long bugVersion = Long.parseLong(versionArray[2]);
        this.throwIllegalVersionIfFalse(bugVersion < 10000000L);

        // The largest accepted version, 9999.99999.9999999, scores about 1.0e17, well within the
        // range of long.
        return mainVersion * 10000000000000L + featureVersion * 10000000L + bugVersion;
    }

    /**
     * Every rejection raises the same ILLEGAL_PARAMETER error and message, whether the format or a
     * part's upper limit failed.
     */
    private void throwIllegalVersionIfFalse(boolean condition) {
        AssertUtils.isTrue(condition, UpgradeExceptionEnum.ILLEGAL_PARAMETER, "无效的版本，支持版本格式为\"数字.数字.数字\"，且最大支持\"9999.99999.9999999\"");
    }
}
