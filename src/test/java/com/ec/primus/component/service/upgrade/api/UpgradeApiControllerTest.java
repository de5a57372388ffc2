/*
 * End-to-end tests that post JSON over HTTP to /soa/upgradeApi on a random port and inspect the
 * JSON replies with JsonPath. One application context serves every test method, so stored records
 * outlive each test. Each test therefore uses its own upgrade type to stay independent of the
 * others.
 */
package com.ec.primus.component.service.upgrade.api;

import static org.assertj.core.api.Assertions.assertThat;

import com.ec.primus.upgrade.UpgradeApplication;
import com.jayway.jsonpath.JsonPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * @Description: 升级接口测试，经由宿主应用、真实的服务、仓库和 H2；每个用例使用自己的升级类型
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = UpgradeApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class UpgradeApiControllerTest {

    @Autowired
    private TestRestTemplate restTemplate;

    @Test
    public void isValidateTellsNewestVersionWhenNotAddable() {
        // 1.10.0 must count as newer than 1.9.0, so versions compare by number, not as text.
        this.add("validate", "1.10.0");
        assertThat(this.read("isValidate", "{'type':'validate','version':'1.11.0'}", "$.isValidate")).isEqualTo(true);
        // A lower version is refused, and the reply names the stored newest version.
        assertThat(this.read("isValidate", "{'type':'validate','version':'1.9.0'}", "$.newestVersion")).isEqualTo("1.10.0");
        // An equal version is also refused.
        assertThat(this.read("isValidate", "{'type':'validate','version':'1.10.0'}", "$.isValidate")).isEqualTo(false);
    }

    @Test
    public void addStoresRecord() {
        String body = this.post("add", "{'type':'add','version':'1.0.0','isForce':true,'url':'http://host/a.apk','md5':'abc','description':'修复问题'}").getBody();
        assertThat((String) JsonPath.read(body, "$.id")).isNotEmpty();
        String found = this.post("findAll", "{'type':'add'}").getBody();
        // The add reply must equal the stored record exactly as findAll returns it.
        assertThat((Object) JsonPath.read(found, "$.list[0]")).isEqualTo(JsonPath.read(body, "$"));
    }

    @Test
    public void findAllPagesHighestVersionFirstWithinType() {
        this.add("find", "1.9.0");
        this.add("find", "1.10.0");
        this.add("find-other", "3.0.0");
        // Page 0 of size 1 returns only the top record of type find. The 3.0.0 record of another
        // type is not counted.
        String body = this.post("findAll", "{'type':'find','page':0,'size':1}").getBody();
        assertThat((String) JsonPath.read(body, "$.list[0].version")).isEqualTo("1.10.0");
        assertThat((Integer) JsonPath.read(body, "$.list.length()")).isEqualTo(1);
        // Total is 2: only the two records of type find count, even though the page holds one.
        assertThat((Integer) JsonPath.read(body, "$.total")).isEqualTo(2);
    }

    @Test
    public void checkUpdateGivesNewestAboveCallerOrNothing() {
        this.add("check", "1.0.0");
        this.add("check", "2.0.0");
        // The caller gets the highest version, 2.0.0, not the next step 1.0.0.
        assertThat(this.read("checkUpdate", "{'type':'check','version':'0.5.0'}", "$.version")).isEqualTo("2.0.0");
        // When the caller is already on the newest version, the reply has an empty body.
        assertThat(this.post("checkUpdate", "{'type':'check','version':'2.0.0'}").getBody()).isNull();
    }

    @Test
    public void disabledRecordIsGoneAndItsVersionAddableAgain() {
        this.add("disable", "1.0.0");
        // The add reply carries the new record's id, which is used for the disable call.
        String id = JsonPath.read(this.add("disable", "2.0.0"), "$.id");
        assertThat(this.post("disable", "{'id':'" + id + "'}").getStatusCode()).isEqualTo(HttpStatus.OK);
        // With 2.0.0 disabled, nothing is newer than 1.0.0.
        assertThat(this.post("checkUpdate", "{'type':'disable','version':'1.0.0'}").getBody()).isNull();
        // The disabled record drops out of findAll's total, leaving 1.
        assertThat(this.read("findAll", "{'type':'disable'}", "$.total")).isEqualTo(1);
        // Re-adding 2.0.0 must succeed, since add asserts 200, so disabled records no longer block
        // their version.
        this.add("disable", "2.0.0");
    }

    @Test
    public void versionFormatAndBoundsAreChecked() {
        // Expected rejections: fewer or more than three parts, non-digits, leading whitespace, and
        // parts above 9999, 99999 or 9999999.
        for (String version : new String[]{"1.2", "1.2.3.4", "a.1.1", " 1.0.0", "10000.0.0", "0.100000.0", "0.0.10000000"}) {
            assertThat(this.post("isValidate", "{'type':'format','version':'" + version + "'}").getStatusCode()).as(version).isEqualTo(HttpStatus.BAD_REQUEST);
        }
        // The largest value in each part is still accepted.
        this.add("format", "9999.99999.9999999");
    }

    @Test
    public void addRefusesSameOrOlderVersionOfItsTypeOnly() {
        this.add("order", "1.2.0");
        // 1.02.0 counts as equal to 1.2.0 because the parts compare as numbers.
        for (String version : new String[]{"1.2.0", "1.02.0", "1.1.9"}) {
            assertThat(this.post("add", "{'type':'order','version':'" + version + "','isForce':false,'url':'u'}").getStatusCode()).as(version).isEqualTo(HttpStatus.BAD_REQUEST);
        }
        // The same check does not stop a lower version of another type.
        this.add("order-other", "1.0.0");
    }

    @Test
    public void badRequestsAreAnsweredWithError() {
        // A missing url is expected to give 400.
        assertThat(this.post("add", "{'type':'bad','version':'1.0.0','isForce':false}").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(this.post("disable", "{'id':'unknown'}").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        // An empty url is expected to give a 5xx status.
        assertThat(this.post("add", "{'type':'bad','version':'1.0.0','isForce':false,'url':''}").getStatusCode().is5xxServerError()).isTrue();
        // None of the failed adds may leave a stored record.
        assertThat(this.read("findAll", "{'type':'bad'}", "$.total")).isEqualTo(0);
    }

    private String add(String type, String version) {
        ResponseEntity<String> response = this.post("add", "{'type':'" + type + "','version':'" + version + "','isForce':false,'url':'http://host/app'}");
        // The body is attached to the assertion, so a failed add shows the error reply.
        assertThat(response.getStatusCode()).as(response.getBody()).isEqualTo(HttpStatus.OK);
        return response.getBody();
    }

    private Object read(String path, String json, String jsonPath) {
        return JsonPath.read(this.post(path, json).getBody(), jsonPath);
    }

    private ResponseEntity<String> post(String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Single quotes become double quotes so JSON can be written inline. Any apostrophe inside
        // a value would change too.
        return this.restTemplate.postForEntity("/soa/upgradeApi/" + path, new HttpEntity<>(json.replace('\'', '"'), headers), String.class);
    }
}
