package com.caldanor.pos;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.encoders.Hex;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * SM2公钥加密/私钥解密，曲线为国密标准sm2p256v1
 */
public class SM2 {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");

    private final ECDomainParameters domain = new ECDomainParameters(x9.getCurve(), x9.getG(), x9.getN(), x9.getH());

    private final SecureRandom random = new SecureRandom();

    /**
     * 从PEM（-----BEGIN PUBLIC KEY-----）读取公钥点，读完关闭流
     *
     * @param in PEM文件流
     * @return 公钥点
     */
    public ECPoint importPublicKey(InputStream in) throws IOException {
        PemObject pem = readPem(in);
        SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(pem.getContent());
        return x9.getCurve().decodePoint(info.getPublicKeyData().getBytes());
    }

    /**
     * 从PEM读取私钥d，支持PKCS#8（-----BEGIN PRIVATE KEY-----）和SEC1（-----BEGIN EC PRIVATE KEY-----），读完关闭流
     *
     * @param in PEM文件流
     * @return 私钥d
     */
    public BigInteger importPrivateKey(InputStream in) throws IOException {
        PemObject pem = readPem(in);
        ECPrivateKey key;
        if ("EC PRIVATE KEY".equals(pem.getType())) {
            key = ECPrivateKey.getInstance(pem.getContent());
        } else {
            key = ECPrivateKey.getInstance(PrivateKeyInfo.getInstance(pem.getContent()).parsePrivateKey());
        }
        return key.getKey();
    }

    /**
     * 公钥加密，明文按UTF-8编码
     *
     * @return 密文（C1C2C3，C1为非压缩点）
     */
    public byte[] encrypt(String data, ECPoint publicKey) {
        SM2Engine engine = new SM2Engine();
        engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(publicKey, domain), random));
        byte[] in = data.getBytes(UTF_8);
        try {
            return engine.processBlock(in, 0, in.length);
        } catch (InvalidCipherTextException e) {
            // 加密方向只在公钥无效时出错
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 私钥解密，结果按UTF-8解码
     *
     * @return 明文，密文无法解密时为null
     */
    public String decrypt(byte[] data, BigInteger privateKey) {
        SM2Engine engine = new SM2Engine();
        engine.init(false, new ECPrivateKeyParameters(privateKey, domain));
        try {
            return new String(engine.processBlock(data, 0, data.length), UTF_8);
        } catch (InvalidCipherTextException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 十六进制文本转字节
     */
    public static byte[] toByteArray(String hex) {
        return Hex.decode(hex);
    }

    /**
     * 字节转十六进制文本（小写）
     */
    public static String toHexString(byte[] bytes) {
        return Hex.toHexString(bytes);
    }

    private static PemObject readPem(InputStream in) throws IOException {
        PemReader reader = new PemReader(new InputStreamReader(in, UTF_8));
        try {
            return reader.readPemObject();
        } finally {
            reader.close();
        }
    }
}
