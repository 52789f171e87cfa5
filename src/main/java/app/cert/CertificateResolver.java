package app.cert;

import java.security.cert.X509Certificate;

/**
 * 证书解析器
 */
public interface CertificateResolver {

    /**
     * 解析证书
     * @param signingCertificate 签名证书
     * @return 证书
     */
    X509Certificate resolveCertificate(X509Certificate signingCertificate);

}
