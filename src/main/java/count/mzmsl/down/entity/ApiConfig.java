package count.mzmsl.down.entity;

public class ApiConfig {

    /**
     * The paths below have no leading slash. This base supplies the trailing one. The system
     * property api.baseUrl points it at another server (runs and tests: this machine).
     */
    public static String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.1/m/");

    // 按 key 查询配置信息
    public static final String queryConfigByKey = "api/queryConfigByKey";
    // 获取隐私条款数据
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
