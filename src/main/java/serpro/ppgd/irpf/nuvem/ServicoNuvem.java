/*
 * Talks to a remote declaration service over HTTP(S). It fetches captchas and their audio,
 * creates, checks, saves, changes and recovers a keyword protecting a declaration, recovers
 * content by access code, posts DARF calculations, and requests the PrePreenchida service either
 * by TLS client certificate or by signing a server token. Most public methods first run
 * checkJavaVersion, then build an ordered LinkedHashMap of form fields and compute a
 * HashParametros hash over it. They pass both through postRequest or getRequest to sendRequest and
 * doRequest, which send the fields as an ISO-8859-1 URL-encoded body with hash, version and
 * exercise headers. doRequest reports missing internet, IO errors and non-200 statuses in-band as
 * the JSON of a code "99" RetornoNuvem, so callers parse every reply with Gson and turn rejected
 * codes into ErroComunicacaoNuvem. The only mutable shared state is currentConnection, which the
 * certificate path sets and disconnectCurrent clears.
 */
package serpro.ppgd.irpf.nuvem;

import classes.ControleModoImpressao;
import classes.CopiadorArquivo;
import classes.ErroComunicacaoNuvem;
import classes.FileNamePatterns;
import classes.Mensagens;
import classes.NegocioException;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509KeyManager;

import jsignnet.aplicacao.Hash;
import jsignnet.crypto.X509CertificadoWrapper;
import jsignnet.erro.ErroAoGerarPKCS7;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;

import serpro.ppgd.app.PGDAb;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * All members are static, so every caller shares the same endpoint configuration and the same
 * currentConnection field.
 */
public final class ServicoNuvem {

    /**
     * Resolved once, at class load, from the nuvem.url property. When that property is unset,
     * versao_testes chooses between two built-in bases. Boolean.valueOf is true only for the text
     * "true" in any letter case, so a missing versao_testes selects the second base. The endpoint
     * fields below append paths that begin with "/".
     */
    private static final String serviceBaseUrl = FabricaUtilitarios.getProperties().getProperty("nuvem.url", Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("versao_testes")) ? "https://wsrascunhoirpf.hom.receita.fazenda.gov.br/barramentoirpfpgd/rest" : "https://wsrascunhoirpf.receita.fazenda.gov.br/barramentoirpfpgd/rest");
    /**
     * Chosen the same way from nuvem.url.autenticacao. This base already ends with "/" and is used
     * unchanged, only by the certificate path. createCertificateConnection casts the connection to
     * HttpsURLConnection, so any override must be an https URL.
     */
    private static final String authBaseUrl = FabricaUtilitarios.getProperties().getProperty("nuvem.url.autenticacao", Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("versao_testes")) ? "https://wsrascunhoirpf.hom.receita.fazenda.gov.br/barramentoirpfpgd/autenticacao/" : "https://wsrascunhoirpf.receita.fazenda.gov.br/barramentoirpfpgd/autenticacao/");
    private static final String captchaUrl = serviceBaseUrl + "/captcha";
    /**
     * Ends with "/" so fetchCaptchaSound can append the token directly; a token "abc" gives
     * captchaUrl followed by "/som/abc".
     */
    private static final String captchaSoundUrl = captchaUrl + "/som/";
    private static final String createKeywordUrl = serviceBaseUrl + "/criar";
    private static final String questionUrl = serviceBaseUrl + "/palavra-chave/pergunta";
    private static final String answerUrl = serviceBaseUrl + "/palavra-chave/resposta";
    private static final String saveKeywordUrl = serviceBaseUrl + "/salvar";
    private static final String changeSavedKeywordUrl = serviceBaseUrl + "/salvar/alterar-palavra-chave";
    private static final String recoverKeywordUrl = serviceBaseUrl + "/recuperar";
    private static final String changeRecoveredKeywordUrl = serviceBaseUrl + "/recuperar/alterar-palavra-chave";
    private static final String recoverReportUrl = serviceBaseUrl + "/recuperar/informe";
    private static final String darfUrl = serviceBaseUrl + "/calcularDarf";
    /**
     * Sits under serviceBaseUrl, not authBaseUrl. The signed path reads a token from this URL plus
     * "/token/" plus the exercise, then posts the signature to this URL itself.
     */
    private static final String authenticationUrl = serviceBaseUrl + "/autenticacao";
    /**
     * Sent by doRequest as the versao_pgd header on every request, and also placed in the captcha
     * hash map.
     */
    private static final String versionText = FabricaUtilitarios.getProperties().getProperty("versao_txt");
    /**
     * Assigned only in createCertificateConnection. Connections opened by the other paths are
     * never stored here, so disconnectCurrent and cancelarConexao can abort only a certificate
     * request.
     */
    private static HttpURLConnection currentConnection;

    /**
     * Requests a new captcha and splits its id from its image. The request carries no body; only
     * the hash and the standard headers reach the server.
     */
    public static CaptchaData fetchCaptcha() {
        try {
            ServicoNuvem.checkJavaVersion();
        } catch (NegocioException negocioException) {
            // A failed Java version check is wrapped as a code "99" reply, so callers handle it
            // through the same ErroComunicacaoNuvem path as a server-side rejection. The other
            // methods that run the check repeat this pattern.
            RetornoNuvem retornoNuvem = new RetornoNuvem();
            retornoNuvem.setCodigoRetorno("99");
            retornoNuvem.setMensagemRetorno(negocioException.getMessage());
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        // This map only feeds the hash header, because getRequest sends no body. Its two values
        // match the versao_pgd and exercicio headers that doRequest adds on its own.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("versao_pgd", versionText);
        linkedHashMap.put("exercicio", ConstantesGlobais.EXERCICIO);
        byte[] resposta = ServicoNuvem.getRequest(captchaUrl, null, HashParametros.calcular(linkedHashMap));
        String retorno = StringUtils.newStringUtf8(resposta);
        Gson gson = new Gson();
        RetornoNuvem retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        // Transport failures also arrive here as code "99", because doRequest returns a
        // synthesized JSON reply instead of throwing.
        if (!retornoNuvem.getCodigoRetorno().equals("00")) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        CaptchaData captchaData = new CaptchaData();
        // Content is expected as "id@image". For "k1@data" the id is "k1" and the image is "data".
        // Text with no '@' gives a one-element array and partes[1] throws
        // ArrayIndexOutOfBoundsException. Any pieces after a second '@' are dropped by split.
        String[] partes = retornoNuvem.getConteudo().split("@");
        captchaData.setId(partes[0]);
        captchaData.setImage(partes[1]);
        return captchaData;
    }

    /**
     * Delegates unchanged to fetchCaptcha, including its version check and exceptions.
     */
    public static CaptchaData obterCaptcha() {
        return ServicoNuvem.fetchCaptcha();
    }

    /**
     * Delegates to fetchCaptchaSound, which runs no version check and parses no reply.
     */
    public static byte[] obterAudioCaptcha(String token) {
        return ServicoNuvem.fetchCaptchaSound(token);
    }

    /**
     * Reaches only currentConnection, so it affects an in-flight certificate-based PrePreenchida
     * request and nothing else.
     */
    public static void cancelarConexao() {
        ServicoNuvem.disconnectCurrent();
    }

    /**
     * Delegates to the token-signing path, which runs no Java version check.
     */
    public static RetornoNuvem obterPrePreenchida(String cpf, String exercicio, X509CertificadoWrapper certificado) {
        return ServicoNuvem.requestPrePreenchidaSigned(cpf, exercicio, certificado);
    }

    /**
     * Delegates to the client-certificate path, whose connection cancelarConexao can abort.
     */
    public static RetornoNuvem obterPrePreenchidaKeystore(String cpf, String exercicio, String alias, KeyStore keyStore) {
        return ServicoNuvem.requestPrePreenchidaByCertificate(cpf, exercicio, alias, keyStore);
    }

    /**
     * Delegates to fetchReportByToken and returns its content string.
     */
    public static String recuperarDeclaracao(String cpf, String codigoAcesso) {
        return ServicoNuvem.fetchReportByToken(cpf, codigoAcesso);
    }

    /**
     * Returns the raw response bytes with no hash and no JSON parsing. On any failure, the bytes
     * are the UTF-8 JSON of a code "99" RetornoNuvem rather than audio, because doRequest reports
     * errors in-band.
     */
    public static byte[] fetchCaptchaSound(String token) {
        return ServicoNuvem.getRequest(captchaSoundUrl + token, null, null);
    }

    /**
     * Posts the exercise and CPF and returns the reply content when the code is "00". Any other
     * code, including a synthesized "99", raises ErroComunicacaoNuvem.
     */
    public static String getKeywordQuestion(String cpf) {
        try {
            ServicoNuvem.checkJavaVersion();
        } catch (NegocioException negocioException) {
            RetornoNuvem retornoNuvem = new RetornoNuvem();
            retornoNuvem.setCodigoRetorno("99");
            retornoNuvem.setMensagemRetorno(negocioException.getMessage());
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("exercicio", ConstantesGlobais.EXERCICIO);
        linkedHashMap.put("cpf", cpf);
        String hash = HashParametros.calcular(linkedHashMap);
        // The same map is both the hash input and the form body. Its insertion order gives the
        // body "exercicio=...&cpf=...".
        byte[] resposta = ServicoNuvem.postRequest(questionUrl, linkedHashMap, hash);
        // Trimming drops surrounding whitespace and line breaks before Gson parses the reply.
        String retorno = StringUtils.newStringUtf8(resposta).trim();
        // Under the debug flag, the sent fields and the raw reply go to standard output. The
        // identical blocks in the other methods do the same.
        if (FileNamePatterns.debug) {
            System.out.println("Parametros: " + linkedHashMap.toString());
            System.out.println("Retorno: " + retorno);
        }
        Gson gson = new Gson();
        RetornoNuvem retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        if (!retornoNuvem.getCodigoRetorno().equals("00")) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        return retornoNuvem.getConteudo();
    }

    /**
     * Checks the old answer together with a captcha. It returns true for "00" and false for "31",
     * and throws ErroComunicacaoNuvem for every other code. For example, a reply of "31" returns
     * false without an exception, while "99" from a network failure throws.
     */
    public static Boolean checkKeywordAnswer(CaptchaData captchaData, InformarPalavraChaveModel informarPalavraChaveModel) {
        try {
            ServicoNuvem.checkJavaVersion();
        } catch (NegocioException negocioException) {
            RetornoNuvem retornoNuvem = new RetornoNuvem();
            retornoNuvem.setCodigoRetorno("99");
            retornoNuvem.setMensagemRetorno(negocioException.getMessage());
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("exercicio", ConstantesGlobais.EXERCICIO);
        linkedHashMap.put("cpf", informarPalavraChaveModel.getCpf().naoFormatado());
        linkedHashMap.put("resposta", informarPalavraChaveModel.getRespostaAntiga().naoFormatado());
        linkedHashMap.put("idCaptcha", captchaData.getId());
        linkedHashMap.put("respostaCaptcha", informarPalavraChaveModel.getRespostaCaptcha().naoFormatado());
        String hash = HashParametros.calcular(linkedHashMap);
        byte[] resposta = ServicoNuvem.postRequest(answerUrl, linkedHashMap, hash);
        String retorno = StringUtils.newStringUtf8(resposta).trim();
        if (FileNamePatterns.debug) {
            System.out.println("Parametros: " + linkedHashMap.toString());
            System.out.println("Retorno: " + retorno);
        }
        Gson gson = new Gson();
        RetornoNuvem retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        // Uses "00".equals so that a reply with no codigoRetorno counts as rejected here instead
        // of causing a NullPointerException.
        if (!("00".equals(retornoNuvem.getCodigoRetorno())) && !("31".equals(retornoNuvem.getCodigoRetorno()))) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        return "00".equals(retornoNuvem.getCodigoRetorno());
    }

    /**
     * Creates a keyword by sending the declaracao text with the CPF, keyword, question, answer,
     * birth date and captcha fields. It returns normally only on "00" and sends nothing back to
     * the caller.
     */
    public static void createKeyword(String declaracao, CaptchaData captchaData, CriarPalavraChaveModel criarPalavraChaveModel) {
        try {
            ServicoNuvem.checkJavaVersion();
        } catch (NegocioException negocioException) {
            RetornoNuvem retornoNuvem = new RetornoNuvem();
            retornoNuvem.setCodigoRetorno("99");
            retornoNuvem.setMensagemRetorno(negocioException.getMessage());
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("dec", declaracao);
        linkedHashMap.put("exercicio", ConstantesGlobais.EXERCICIO);
        linkedHashMap.put("cpf", criarPalavraChaveModel.getCpf().naoFormatado());
        // The keyword arrives as a char array and becomes a String here, so it can be URL-encoded
        // into the body.
        linkedHashMap.put("senha", new String(criarPalavraChaveModel.getPalavraChave()));
        linkedHashMap.put("pergunta", criarPalavraChaveModel.getPergunta().naoFormatado());
        linkedHashMap.put("resposta", criarPalavraChaveModel.getResposta().naoFormatado());
        linkedHashMap.put("dataNascimento", criarPalavraChaveModel.getDataNascimento().naoFormatado());
        linkedHashMap.put("idCaptcha", captchaData.getId());
        linkedHashMap.put("respostaCaptcha", criarPalavraChaveModel.getRespostaCaptcha().naoFormatado());
        String hash = HashParametros.calcular(linkedHashMap);
        byte[] resposta = ServicoNuvem.postRequest(createKeywordUrl, linkedHashMap, hash);
        String retorno = StringUtils.newStringUtf8(resposta).trim();
        if (FileNamePatterns.debug) {
            System.out.println("Parametros: " + linkedHashMap.toString());
            System.out.println("Retorno: " + retorno);
        }
        Gson gson = new Gson();
        RetornoNuvem retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        if (!retornoNuvem.getCodigoRetorno().equals("00")) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
    }

    /**
     * When alterarPalavraChave is true, the request goes to the change-saved-keyword endpoint with
     * the old answer plus the new keyword, question and answer. When it is false, only the keyword
     * is posted to the save endpoint. Both branches end in the same "00" check.
     */
    public static void changeKeyword(String declaracao, CaptchaData captchaData, InformarPalavraChaveModel informarPalavraChaveModel, boolean alterarPalavraChave) {
        // Both branches assign these three locals, so the shared "00" check after the if/else
        // always sees a parsed reply.
        LinkedHashMap<String, String> linkedHashMap;
        Gson gson;
        RetornoNuvem retornoNuvem;
        try {
            ServicoNuvem.checkJavaVersion();
        } catch (NegocioException negocioException) {
            RetornoNuvem retornoNuvem2 = new RetornoNuvem();
            retornoNuvem2.setCodigoRetorno("99");
            retornoNuvem2.setMensagemRetorno(negocioException.getMessage());
            throw new ErroComunicacaoNuvem(retornoNuvem2);
        }
        if (alterarPalavraChave) {
            linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("dec", declaracao);
            String exercicio = ConstantesGlobais.EXERCICIO;
            linkedHashMap.put("exercicio", exercicio);
            String cpf = informarPalavraChaveModel.getCpf().naoFormatado();
            linkedHashMap.put("cpf", cpf);
            String respostaAntiga = informarPalavraChaveModel.getRespostaAntiga().naoFormatado();
            linkedHashMap.put("resposta", respostaAntiga);
            String novaSenha = new String(informarPalavraChaveModel.getPalavraChave());
            // Only the change branch sends the new keyword under "novaSenha"; the save branch
            // sends it under "senha".
            linkedHashMap.put("novaSenha", novaSenha);
            String pergunta = informarPalavraChaveModel.getPergunta().naoFormatado();
            linkedHashMap.put("novaPergunta", pergunta);
            String respostaNova = informarPalavraChaveModel.getResposta().naoFormatado();
            linkedHashMap.put("novaResposta", respostaNova);
            String id = captchaData.getId();
            linkedHashMap.put("idCaptcha", id);
            String respostaCaptcha = informarPalavraChaveModel.getRespostaCaptcha().naoFormatado();
            linkedHashMap.put("respostaCaptcha", respostaCaptcha);
            String hash = HashParametros.calcular(linkedHashMap);
            byte[] retornoBytes = ServicoNuvem.postRequest(changeSavedKeywordUrl, linkedHashMap, hash);
            String retorno = StringUtils.newStringUtf8(retornoBytes).trim();
            if (FileNamePatterns.debug) {
                System.out.println("Parametros: " + linkedHashMap.toString());
                System.out.println("Retorno: " + retorno);
            }
            gson = new Gson();
            retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        } else {
            linkedHashMap = new LinkedHashMap<String, String>();
            linkedHashMap.put("dec", declaracao);
            String exercicio = ConstantesGlobais.EXERCICIO;
            linkedHashMap.put("exercicio", exercicio);
            String cpf = informarPalavraChaveModel.getCpf().naoFormatado();
            linkedHashMap.put("cpf", cpf);
            String senha = new String(informarPalavraChaveModel.getPalavraChave());
            linkedHashMap.put("senha", senha);
            String id = captchaData.getId();
            linkedHashMap.put("idCaptcha", id);
            String respostaCaptcha = informarPalavraChaveModel.getRespostaCaptcha().naoFormatado();
            linkedHashMap.put("respostaCaptcha", respostaCaptcha);
            String hash = HashParametros.calcular(linkedHashMap);
            byte[] retornoBytes = ServicoNuvem.postRequest(saveKeywordUrl, linkedHashMap, hash);
            String retorno = StringUtils.newStringUtf8(retornoBytes).trim();
            if (FileNamePatterns.debug) {
                System.out.println("Parametros: " + linkedHashMap.toString());
                System.out.println("Retorno: " + retorno);
            }
            gson = new Gson();
            retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        }
        // A code "99" produced by doRequest for a transport or HTTP failure also ends here as
        // ErroComunicacaoNuvem.
        if (!retornoNuvem.getCodigoRetorno().equals("00")) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
    }

    /**
     * Mirrors changeKeyword but sends no "dec" field and targets the recover endpoints. It returns
     * the reply content only on "00" and throws ErroComunicacaoNuvem on any other code.
     */
    public static String recoverKeyword(CaptchaData captchaData, InformarPalavraChaveModel informarPalavraChaveModel, boolean alterarPalavraChave) {
        LinkedHashMap<String, String> linkedHashMap;
        Gson gson;
        RetornoNuvem retornoNuvem;
        try {
            ServicoNuvem.checkJavaVersion();
        } catch (NegocioException negocioException) {
            RetornoNuvem retornoNuvem2 = new RetornoNuvem();
            retornoNuvem2.setCodigoRetorno("99");
            retornoNuvem2.setMensagemRetorno(negocioException.getMessage());
            throw new ErroComunicacaoNuvem(retornoNuvem2);
        }
        // True posts the old answer with a new keyword, question and answer to the
        // change-recovered endpoint. False posts only the keyword and captcha to the plain recover
        // endpoint.
        if (alterarPalavraChave) {
            linkedHashMap = new LinkedHashMap<>();
            String exercicio = ConstantesGlobais.EXERCICIO;
            linkedHashMap.put("exercicio", exercicio);
            String cpf = informarPalavraChaveModel.getCpf().naoFormatado();
            linkedHashMap.put("cpf", cpf);
            String resposta = informarPalavraChaveModel.getRespostaAntiga().naoFormatado();
            linkedHashMap.put("resposta", resposta);
            String novaSenha = new String(informarPalavraChaveModel.getPalavraChave());
            linkedHashMap.put("novaSenha", novaSenha);
            String pergunta = informarPalavraChaveModel.getPergunta().naoFormatado();
            linkedHashMap.put("novaPergunta", pergunta);
            String respostaNova = informarPalavraChaveModel.getResposta().naoFormatado();
            linkedHashMap.put("novaResposta", respostaNova);
            String id = captchaData.getId();
            linkedHashMap.put("idCaptcha", id);
            String respostaCaptcha = informarPalavraChaveModel.getRespostaCaptcha().naoFormatado();
            linkedHashMap.put("respostaCaptcha", respostaCaptcha);
            String hash = HashParametros.calcular(linkedHashMap);
            byte[] retornoBytes = ServicoNuvem.postRequest(changeRecoveredKeywordUrl, linkedHashMap, hash);
            String retorno = StringUtils.newStringUtf8(retornoBytes).trim();
            if (FileNamePatterns.debug) {
                System.out.println("Parametros: " + linkedHashMap.toString());
                System.out.println("Retorno: " + retorno);
            }
            gson = new Gson();
            retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        } else {
            linkedHashMap = new LinkedHashMap<String, String>();
            String exercicio = ConstantesGlobais.EXERCICIO;
            linkedHashMap.put("exercicio", exercicio);
            String cpf = informarPalavraChaveModel.getCpf().naoFormatado();
            linkedHashMap.put("cpf", cpf);
            String senha = new String(informarPalavraChaveModel.getPalavraChave());
            linkedHashMap.put("senha", senha);
            String id = captchaData.getId();
            linkedHashMap.put("idCaptcha", id);
            String respostaCaptcha = informarPalavraChaveModel.getRespostaCaptcha().naoFormatado();
            linkedHashMap.put("respostaCaptcha", respostaCaptcha);
            String hash = HashParametros.calcular(linkedHashMap);
            byte[] retornoBytes = ServicoNuvem.postRequest(recoverKeywordUrl, linkedHashMap, hash);
            String retorno = StringUtils.newStringUtf8(retornoBytes).trim();
            if (FileNamePatterns.debug) {
                System.out.println("Parametros: " + linkedHashMap.toString());
                System.out.println("Retorno: " + retorno);
            }
            gson = new Gson();
            retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        }
        if (!retornoNuvem.getCodigoRetorno().equals("00")) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        // The content of a successful recovery goes back to the caller as the raw string from the
        // reply.
        return retornoNuvem.getConteudo();
    }

    /**
     * This authenticates by TLS client certificate against authBaseUrl, using the key stored under
     * the given alias. The connection is tracked in currentConnection, so disconnectCurrent can
     * abort it. No Java version check runs here.
     */
    public static RetornoNuvem requestPrePreenchidaByCertificate(String cpf, String exercicio, String alias, KeyStore keyStore) {
        // The form holds only the service name, exercise and CPF, because the client certificate
        // presented during the TLS handshake is the credential.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("servico", "PrePreenchida");
        linkedHashMap.put("exercicio", exercicio);
        linkedHashMap.put("cpf", cpf);
        // This call first disconnects any previous certificate connection, then stores the new one
        // in currentConnection.
        HttpsURLConnection httpsURLConnection = ServicoNuvem.createCertificateConnection(authBaseUrl, alias, keyStore);
        return ServicoNuvem.postForm(httpsURLConnection, linkedHashMap);
    }

    /**
     * Runs a two-step handshake. It reads a token from the server, signs the token with the
     * caller's certificate, and posts the signature with the service name, exercise and CPF. A
     * rejected token reply throws before any signing takes place.
     */
    public static RetornoNuvem requestPrePreenchidaSigned(String cpf, String exercicio, X509CertificadoWrapper x509CertificadoWrapper) {
        String servico = "PrePreenchida";
        HttpURLConnection conexaoToken = ServicoNuvem.openServiceConnection(authenticationUrl + "/token/" + exercicio);
        // doRequest needs no body or hash here; it still adds the version and exercise headers.
        byte[] resposta = ServicoNuvem.doRequest(conexaoToken, "GET", null, null);
        String retorno = StringUtils.newStringUtf8(resposta).trim();
        Gson gson = new Gson();
        RetornoNuvem retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        if (!retornoNuvem.getCodigoRetorno().equals("00")) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        // getBytes uses the platform default charset to turn the token content into the bytes that
        // get signed.
        String assinatura = ServicoNuvem.signPkcs7(x509CertificadoWrapper, retornoNuvem.getConteudo().getBytes());
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("servico", servico);
        linkedHashMap.put("exercicio", exercicio);
        linkedHashMap.put("cpf", cpf);
        linkedHashMap.put("assinatura", assinatura);
        // This second connection is opened fresh and is not stored in currentConnection.
        HttpURLConnection conexaoAutenticacao = ServicoNuvem.openServiceConnection(authenticationUrl);
        return ServicoNuvem.postForm(conexaoAutenticacao, linkedHashMap);
    }

    /**
     * Sends the map as a POST body with a hash computed over that same map, then parses the reply.
     * Unlike the other methods, it returns the whole RetornoNuvem on "00" instead of only its
     * content.
     */
    private static RetornoNuvem postForm(HttpURLConnection httpURLConnection, Map<String, String> map) {
        byte[] resposta = ServicoNuvem.doRequest(httpURLConnection, "POST", map, HashParametros.calcular(map));
        String retorno = StringUtils.newStringUtf8(resposta).trim();
        if (FileNamePatterns.debug) {
            System.out.println("Parametros: " + map.toString());
            System.out.println("Retorno: " + retorno);
        }
        Gson gson = new Gson();
        RetornoNuvem retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        if (!retornoNuvem.getCodigoRetorno().equals("00")) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        return retornoNuvem;
    }

    /**
     * Produces a SHA1 PKCS#7 signature using the container password held by the wrapper, and
     * returns it as Base64 text.
     */
    private static String signPkcs7(X509CertificadoWrapper x509CertificadoWrapper, byte[] dados) {
        try {
            byte[] assinatura = x509CertificadoWrapper.assinaPKCS7(Hash.SHA1, dados, x509CertificadoWrapper.getSenhaContainer(), true, true);
            // The flags ask commons-codec for chunked output, with line separators, and the
            // URL-safe alphabet. doRequest later URL-encodes the line separators along with the
            // rest of the value.
            assinatura = Base64.encodeBase64(assinatura, true, true);
            return new String(assinatura);
        } catch (ErroAoGerarPKCS7 erroAoGerarPKCS7) {
            // A signing failure escapes as NegocioException, not as ErroComunicacaoNuvem, because
            // it never passes through the code "99" reply path.
            throw new NegocioException("Ocorreu um erro durante assinatura de dados.", erroAoGerarPKCS7, false);
        }
    }

    /**
     * Posts the CPF and access code, then returns the reply content on "00". Any other code throws
     * ErroComunicacaoNuvem.
     */
    public static String fetchReportByToken(String cpf, String codigoAcesso) {
        try {
            ServicoNuvem.checkJavaVersion();
        } catch (NegocioException negocioException) {
            RetornoNuvem retornoNuvem = new RetornoNuvem();
            retornoNuvem.setCodigoRetorno("99");
            retornoNuvem.setMensagemRetorno(negocioException.getMessage());
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        // The body sends ANO_BASE under the "exercicio" key, while doRequest still sends EXERCICIO
        // in the exercicio header.
        linkedHashMap.put("exercicio", ConstantesGlobais.ANO_BASE);
        linkedHashMap.put("cpf", cpf);
        linkedHashMap.put("token", codigoAcesso);
        String hash = HashParametros.calcular(linkedHashMap);
        byte[] resposta = ServicoNuvem.postRequest(recoverReportUrl, linkedHashMap, hash);
        String retorno = StringUtils.newStringUtf8(resposta).trim();
        if (FileNamePatterns.debug) {
            System.out.println("Parametros: " + linkedHashMap.toString());
            System.out.println("Retorno: " + retorno);
        }
        Gson gson = new Gson();
        RetornoNuvem retornoNuvem = gson.fromJson(retorno, RetornoNuvem.class);
        if (!retornoNuvem.getCodigoRetorno().equals("00")) {
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        return retornoNuvem.getConteudo();
    }

    /**
     * Posts a DARF calculation and returns the parsed RetornoDarf on "00". It throws
     * ErroComunicacaoNuvem with a localized message when the service reports that the taxpayer is
     * unknown, and otherwise throws with the server's own message.
     */
    public static RetornoDarf calcularDarf(String cpf, Date periodoApuracao, String principal, Date dataArrecadacao, int numeroQuota) {
        try {
            ServicoNuvem.checkJavaVersion();
        } catch (NegocioException negocioException) {
            RetornoNuvem retornoNuvem = new RetornoNuvem();
            retornoNuvem.setCodigoRetorno("99");
            retornoNuvem.setMensagemRetorno(negocioException.getMessage());
            throw new ErroComunicacaoNuvem(retornoNuvem);
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("cpf", cpf);
        String dataFormatada = CopiadorArquivo.formatDdMMyyyy(periodoApuracao);
        linkedHashMap.put("periodoApuracao", dataFormatada);
        // Only the comma is swapped, so "150,00" is sent as "150.00".
        String valorNumericoFormatado = principal.replace(",", ".");
        linkedHashMap.put("principal", valorNumericoFormatado);
        // With no payment date, dataArrecadacao is left out of both the body and the hash input.
        if (dataArrecadacao != null) {
            dataFormatada = CopiadorArquivo.formatDdMMyyyy(dataArrecadacao);
            linkedHashMap.put("dataArrecadacao", dataFormatada);
        }
        // The installment number goes out as plain decimal text, for example 3 becomes "3".
        String quota = String.valueOf(numeroQuota);
        linkedHashMap.put("quota", quota);
        String hash = HashParametros.calcular(linkedHashMap);
        byte[] resposta = ServicoNuvem.postRequest(darfUrl, linkedHashMap, hash);
        String retorno = StringUtils.newStringUtf8(resposta).trim();
        if (FileNamePatterns.debug) {
            System.out.println("Parametros: " + linkedHashMap.toString());
            System.out.println("Retorno: " + retorno);
        }
        Gson gson = new Gson();
        // The reply is parsed as RetornoDarf, which ErroComunicacaoNuvem accepts below, so it must
        // carry the same code and message accessors as RetornoNuvem.
        RetornoDarf retornoDarf = gson.fromJson(retorno, RetornoDarf.class);
        String excecao = retornoDarf.getException();
        if (excecao != null) {
            // Accents and special characters are stripped so the contains check below matches the
            // unaccented phrase whatever diacritics the server returns.
            excecao = UtilitariosString.removeAcentos(excecao);
            excecao = UtilitariosString.retiraCaracteresEspeciais(excecao);
        }
        // Triggers only when all three hold: an exception text exists, the code is "94", and the
        // normalized text contains "CONTRIBUINTE NAO EXISTE". For example, code "94" with that
        // phrase gets the darf_cpf_nao_consta message showing the formatted CPF. Code "94" with
        // other text falls through to the generic check below.
        if (!(excecao == null || !retornoDarf.getCodigoRetorno().equals("94") || !excecao.contains("CONTRIBUINTE NAO EXISTE"))) {
            CPF cpfContribuinte = new CPF();
            cpfContribuinte.setConteudo(cpf);
            retornoDarf.setMensagemRetorno(Mensagens.getMensagem("darf_cpf_nao_consta", new String[]{cpfContribuinte.formatado()}));
            throw new ErroComunicacaoNuvem(retornoDarf);
        }
        // Every remaining code other than "00", including a transport "99", throws with the
        // message already present in the reply.
        if (!retornoDarf.getCodigoRetorno().equals("00")) {
            retornoDarf.setMensagemRetorno(retornoDarf.getMensagemRetorno());
            throw new ErroComunicacaoNuvem(retornoDarf);
        }
        return retornoDarf;
    }

    /**
     * The parametros argument is not forwarded, so a GET never carries a body; only the hash
     * header reflects the caller's map.
     */
    private static byte[] getRequest(String url, Map<String, String> parametros, String hash) {
        return ServicoNuvem.sendRequest("GET", url, null, hash);
    }

    /**
     * Forwards the map as the form body, together with its precomputed hash.
     */
    private static byte[] postRequest(String url, Map<String, String> parametros, String hash) {
        return ServicoNuvem.sendRequest("POST", url, parametros, hash);
    }

    /**
     * Builds the URL and opens the connection, then hands off to doRequest. A malformed URL or a
     * failure to open the connection is turned into the same code "99" JSON bytes that doRequest
     * uses, so callers see one error shape.
     */
    private static byte[] sendRequest(String metodo, String url, Map<String, String> parametros, String hash) {
        try {
            URL endereco = new URL(url);
            // Prints the target URL to standard output on every call, whether or not debug is set.
            System.out.println("URL:" + endereco);
            HttpURLConnection httpURLConnection = ServicoNuvem.openUrlConnection(endereco);
            return ServicoNuvem.doRequest(httpURLConnection, metodo, parametros, hash);
        } catch (IOException iOException) {
            iOException.printStackTrace();
            String mensagem = Mensagens.getMensagem("nuvem.erro.inesperado");
            RetornoNuvem retornoNuvem = new RetornoNuvem();
            retornoNuvem.setCodigoRetorno("99");
            retornoNuvem.setMensagemRetorno(mensagem);
            return StringUtils.getBytesUtf8(new Gson().toJson(retornoNuvem));
        }
    }

    /**
     * Sends one request and returns the response body bytes. A non-200 status, missing internet or
     * an IO error does not throw; each yields the UTF-8 JSON of a RetornoNuvem with code "99" and
     * a matching message. Runtime exceptions of any other type still propagate to the caller.
     */
    private static byte[] doRequest(HttpURLConnection httpURLConnection, String metodo, Map<String, String> parametros, String hash) {
        String mensagem = "";
        String valor = "";
        try {
            // The internet check runs before any header is set or byte is sent, so offline calls
            // never touch the connection.
            if (!ControleModoImpressao.hasInternet()) {
                throw new NegocioException("nuvem.erro.sem.internet");
            }
            StringBuilder corpo = null;
            // The form body joins key=value pairs with '&' in map order. Values are URL-encoded
            // as ISO-8859-1. Example: {cpf=1, exercicio=2} becomes "cpf=1&exercicio=2". This is
            // why callers build a LinkedHashMap.
            if (parametros != null && !parametros.isEmpty()) {
                boolean primeiro = true;
                corpo = new StringBuilder();
                for (String key : parametros.keySet()) {
                    if (primeiro) {
                        primeiro = false;
                    } else {
                        corpo.append("&");
                    }
                    valor = parametros.get(key);
                    corpo.append(key).append("=").append(URLEncoder.encode(valor, "ISO-8859-1"));
                }
            }
            httpURLConnection.setRequestMethod(metodo);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpURLConnection.setRequestProperty("charset", "iso-8859-1");
            if (corpo != null) {
                // After encoding, the values are ASCII, and the shown callers use ASCII keys. The
                // byte count therefore equals the string length that writeBytes later sends.
                httpURLConnection.setRequestProperty("Content-Length", Integer.toString(corpo.toString().getBytes().length));
            }
            if (hash != null) {
                httpURLConnection.setRequestProperty("hash", hash);
            }
            // These two headers are added to every request, including the signed and certificate
            // paths that do not compute them in their own maps.
            httpURLConnection.setRequestProperty("versao_pgd", versionText);
            httpURLConnection.setRequestProperty("exercicio", ConstantesGlobais.EXERCICIO);
            // The output stream is opened below only when there is a body, so a GET without
            // parameters never writes one.
            httpURLConnection.setDoOutput(true);
            if (corpo != null) {
                // A failed write is only logged; the response code still decides the outcome
                try (DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());){
                    dataOutputStream.writeBytes(corpo.toString());
                    dataOutputStream.flush();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // Only status 200 is read as success; a 201 or 204 falls through to the generic error
            // message.
            int status = httpURLConnection.getResponseCode();
            if (status == 200) {
                try (BufferedInputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                     ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(50);){
                    // The body is copied in 512-byte reads until end of stream, so replies of any
                    // size are returned whole.
                    byte[] buffer = new byte[512];
                    int lidos = 0;
                    while ((lidos = bufferedInputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, lidos);
                    }
                    return byteArrayOutputStream.toByteArray();
                }
            }
            // Integer division groups the server errors: 503 / 100 = 5 selects the
            // service-unavailable message, while 404 / 100 = 4 selects the unexpected-error
            // message.
            mensagem = status / 100 == 5 ? Mensagens.getMensagem("nuvem.erro.servico_indisponivel") : Mensagens.getMensagem("nuvem.erro.inesperado");
        } catch (NegocioException negocioException) {
            negocioException.printStackTrace();
            // A missing internet connection or another NegocioException carries its own message
            // into the code "99" reply.
            mensagem = negocioException.getMessage();
        } catch (IOException iOException) {
            iOException.printStackTrace();
            mensagem = Mensagens.getMensagem("nuvem.erro.inesperado");
        }
        // Reached only on failure, because the 200 branch returns from inside its try block.
        RetornoNuvem retornoNuvem = new RetornoNuvem();
        retornoNuvem.setCodigoRetorno("99");
        retornoNuvem.setMensagemRetorno(mensagem);
        return StringUtils.getBytesUtf8(new Gson().toJson(retornoNuvem));
    }

    /**
     * Opens a connection without tracking it in currentConnection. A malformed URL or an open
     * failure surfaces as NegocioException with a fixed message, not as a code "99" reply.
     */
    private static HttpURLConnection openServiceConnection(String url) {
        try {
            URL endereco = new URL(url);
            return ServicoNuvem.openUrlConnection(endereco);
        } catch (IOException iOException) {
            throw new NegocioException("N\u00e3o \u00e9 poss\u00edvel conectar ao servi\u00e7o.", iOException, false);
        }
    }

    /**
     * Both branches return the connection that url.openConnection created. For https URLs, the
     * cast checks that it is an HttpsURLConnection before it is returned.
     */
    private static HttpURLConnection openUrlConnection(URL url) throws IOException {
        String protocolo = url.getProtocol();
        HttpURLConnection httpURLConnection = null;
        if (protocolo.equalsIgnoreCase("https")) {
            httpURLConnection = (HttpsURLConnection) url.openConnection();
        } else {
            httpURLConnection = (HttpURLConnection) url.openConnection();
        }
        return httpURLConnection;
    }

    /**
     * Nulling the field after disconnecting makes a second call do nothing, and lets
     * createCertificateConnection call this on every request.
     */
    public static void disconnectCurrent() {
        if (currentConnection != null) {
            currentConnection.disconnect();
            currentConnection = null;
        }
    }

    /**
     * Opens an HTTPS connection whose TLS context presents the client certificate with the given
     * alias. The connection is stored in currentConnection before the TLS setup, so an abort can
     * reach it as soon as it exists. Key and context errors, and IO errors, are rethrown as
     * NegocioException with distinct messages.
     */
    private static HttpsURLConnection createCertificateConnection(String url, String alias, KeyStore keyStore) {
        ServicoNuvem.disconnectCurrent();
        try {
            HttpsURLConnection httpsURLConnection;
            currentConnection = httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The key store is read with a null key password, so its entries must be usable
            // without one.
            keyManagerFactory.init(keyStore, null);
            // The first key manager from the default factory is used and is assumed to be an
            // X509KeyManager; any other type would throw ClassCastException.
            X509KeyManager gerenciadorPadrao = (X509KeyManager) keyManagerFactory.getKeyManagers()[0];
            // Client authentication uses the certificate with the given alias
            X509KeyManager gerenciadorCertificado = new CertificateSelectingKeyManager(gerenciadorPadrao, alias);
            SSLContext contextoTls = SSLContext.getInstance("TLS");
            // Null trust managers and a null random source make the TLS context fall back to the
            // platform defaults for server validation and randomness.
            contextoTls.init(new X509KeyManager[]{gerenciadorCertificado}, null, null);
            httpsURLConnection.setSSLSocketFactory(contextoTls.getSocketFactory());
            return httpsURLConnection;
        } catch (NoSuchAlgorithmException | UnrecoverableKeyException | KeyStoreException | KeyManagementException erro) {
            throw new NegocioException("Ocorreu um erro durante conex\u00e3o com servi\u00e7o via certificado.", erro, false);
        } catch (IOException iOException) {
            throw new NegocioException("N\u00e3o \u00e9 poss\u00edvel conectar ao servi\u00e7o.", iOException, false);
        }
    }

    /**
     * Runs the application's minimum-Java check and rethrows any exception it raises as
     * NegocioException with the same message. Callers turn that into a code "99"
     * ErroComunicacaoNuvem.
     */
    private static void checkJavaVersion() {
        try {
            PGDAb.verificaVersaoMinimaJava();
        } catch (Exception exception) {
            throw new NegocioException(exception.getMessage());
        }
    }

}
