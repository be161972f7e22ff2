/*
 * JasperReports scriptlet of static helpers that reports call to turn raw field text into display
 * text. The helpers apply CPF and CNPJ masks, format money and names, spell out months, and map
 * numeric codes to descriptions. Every public helper first passes its input through
 * corrigirString, which turns null into an empty string and strips surrounding whitespace. The
 * income-description helpers translate a report code into a table code. They then look that code
 * up in lists from ContasCadastradas and return the row's description column.
 */
package serpro.ppgd.irpf.util.scriptlet;

import classes.ContasCadastradas;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.swing.text.MaskFormatter;

import net.sf.jasperreports.engine.JRDefaultScriptlet;

import serpro.ppgd.negocio.ElementoTabela;

public class FuncoesFormatacao extends JRDefaultScriptlet {

    private static String corrigirString(String string) {
        if (string == null)
            string = "";
        // \A and \z anchor to the whole string, so only leading and trailing runs are removed and
        // inner whitespace is kept. For example, "\n 123 \t" becomes "123".
        string = string.replaceAll("(\\A(\\n|\\s|\\t)+)|((\\n|\\s|\\t)+\\z)", "");
        return string;
    }

    /**
     * Formata uma String que contenha um numero de CPF.
     * Exemplo: 11111111111 será 111.111.111-11
     * 
     * @param numeroCPF numero do CPF
     * @return CPF formatado com pontos e traço
     */
    public static String formatarCPF(String numeroCPF) {
        String result = corrigirString(numeroCPF);
        MaskFormatter mask;
        try {
            mask = new MaskFormatter("###.###.###-##");
            // With literals excluded, the input must hold only the digits and the mask inserts the
            // separators, so "12345678901" becomes "123.456.789-01". A value the mask rejects
            // raises ParseException, which is rethrown unchecked.
            mask.setValueContainsLiteralCharacters(false);
            result = mask.valueToString(result);
        } catch (ParseException excp) {
            excp.printStackTrace();
            throw new RuntimeException(excp);
        }
        return result;
    }

    /**
     * Formata uma String que contenha um numero de CNPJ.
     * Exemplo: 11111111111111 será 11.111.111/1111-11
     * 
     * @param numeroCNPJ
     * @return CNPJ formatado com pontos, barra e traço
     */
    public static String formatarCNPJ(String numeroCNPJ) {
        String result = corrigirString(numeroCNPJ);
        MaskFormatter mask;
        try {
            mask = new MaskFormatter("##.###.###/####-##");
            mask.setValueContainsLiteralCharacters(false);
            // Same scheme as the CPF mask: "12345678000199" becomes "12.345.678/0001-99".
            result = mask.valueToString(result);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    public static String formatarNI(String numeroNI) {
        String result = corrigirString(numeroNI);
        // The choice rests only on the trimmed length: 11 digits takes the CPF mask, and 12 or
        // more takes the CNPJ mask.
        if (result.length() < 12)
            result = formatarCPF(result);
        else
            result = formatarCNPJ(result);
        return result;
    }

    /**
     * Formata números para a representação monetária com no mínimo duas casas decimais
     * @param numero valor do numero a ser formatado
     * @return Valor formatado
     */
    public static String formatarMoeda(String numero) {
        numero = corrigirString(numero);
        NumberFormat nf = NumberFormat.getInstance(new Locale("pt", "BR"));
        nf.setMinimumFractionDigits(2);
        // The comma becomes a dot so that "1234,5" parses as 1234.5 and prints as "R$ 1.234,50".
        // Blank or non-numeric input throws NumberFormatException.
        Double valor = new Double(numero.replace(',', '.'));
        return "R$ " + nf.format(valor.doubleValue());
    }

    public static String formatarNome(String nome) {
        nome = corrigirString(nome);
        // Each inner run of newlines, spaces or tabs collapses to a single space. The sample in
        // main prints "00000 11111 22222 33333".
        return nome.replaceAll("(\\n|\\s|\\t)+", " ");
    }

    public static String getDescricaoPagamentoPrevidenciaPorCodigo(String codigo) {
        codigo = corrigirString(codigo);
        String descricao = "";
        int cod = 0;
        try {
            // An unparsable code leaves cod at 0, which matches no case, so the method returns an
            // empty description.
            cod = Integer.parseInt(codigo);
        } catch (NumberFormatException exc) {}

        switch (cod) {
            case 1:
                descricao = "Previdência Complementar";
                break;
            case 2:
                descricao = "Fapi - Fundo de Aposentadoria Programada Individual";
                break;
            case 3:
                descricao = "Contribuições para as entidades de previdência complementar fechadas de natureza pública";
                break;
        }
        return descricao;
    }

    public static String getDescricaoRendimentoIsento(String codigo) {
        codigo = corrigirString(codigo);
        String descricao = "";
        int cod = 0;
        try {
            cod = Integer.parseInt(codigo);
        } catch (NumberFormatException exc) {}

        // Report codes 1-5 and 7-9 are translated to table codes. For example, "3" is looked up as
        // "09". Codes 6, 10 and 11 return fixed text, and any other code returns "".
        switch (cod) {
            case 1:
                descricao = obterDescricaoRendIsentos("10");
                break;
            case 2:
                descricao = obterDescricaoRendIsentos("11");
                break;
            case 3:
                descricao = obterDescricaoRendIsentos("09");
                break;
            case 4:
                descricao = obterDescricaoRendIsentos("13");
                break;
            case 5:
                descricao = obterDescricaoRendIsentos("04");
                break;
            case 6:
                descricao = "Benefícios indiretos e reembolso de despesas recebidos por voluntário da Fifa.";
                break;
            case 7:
                descricao = obterDescricaoRendIsentos("02");
                break;
            case 8:
                descricao = obterDescricaoRendIsentos("01");
                break;
            case 9:
                descricao = obterDescricaoRendIsentos("16");
                break;
            case 10:
                descricao = "Diárias e ajuda de custo.";
                break;
            case 11:
                descricao = "Abono pecuniário.";
                break;
        }
        return descricao;
    }

    private static String obterDescricaoRendIsentos(String codigo) {
        String descricao = "";
        // The raw-list cast assumes every entry is an ElementoTabela. Column 0 holds the code and
        // column 2 the description. The first row whose code matches exactly wins, so "9" would
        // not match "09", and no match yields "".
        List<ElementoTabela> contas = (List<ElementoTabela>) (List) ContasCadastradas.obterRendimentosIsentos();
        for (ElementoTabela conta : contas) {
            if (conta.getConteudo(0).equals(codigo)) {
                descricao = conta.getConteudo(2);
                break;
            }
        }
        return descricao;
    }

    public static String getDescricaoRendTribExclusiva(String codigo) {
        codigo = corrigirString(codigo);
        String descricao = "";
        int cod = 0;
        try {
            cod = Integer.parseInt(codigo);
        } catch (NumberFormatException exc) {}

        // Only report codes 1 and 2 are mapped here, to table codes "10" and "11"; anything else
        // yields "".
        switch (cod) {
            case 1:
                descricao = obterDescricaoRendTribExclusiva("10");
                break;
            case 2:
                descricao = obterDescricaoRendTribExclusiva("11");
                break;
        }
        return descricao;
    }

    private static String obterDescricaoRendTribExclusiva(String codigo) {
        String descricao = "";
        // Same lookup rule as obterDescricaoRendIsentos, run over the exclusive-taxation list:
        // exact match on column 0, description from column 2.
        List<ElementoTabela> contas = (List<ElementoTabela>) (List) ContasCadastradas.obterRendimentosTribExclusiva();
        for (ElementoTabela conta : contas) {
            if (conta.getConteudo(0).equals(codigo)) {
                descricao = conta.getConteudo(2);
                break;
            }
        }
        return descricao;
    }

    /**
     * Formata um número de 01 a 12 que representa o mês para o mês por extenso
     * Exemplo: 01 será janeiro
     * 
     * @param mes número que representa o mês
     * @return String mês por extenso
     */
    public static String getMesExtenso(String mes) {
        mes = corrigirString(mes);
        String result = "";
        try {
            // Calendar months start at 0, so "01" becomes 0 and prints "janeiro". The year and day
            // are fixed at 2000 and 1, so only the month affects the result. Non-numeric input
            // falls to the catch and returns "".
            int month = Integer.parseInt(mes) - 1;
            Calendar calendar = Calendar.getInstance(new Locale("pt", "BR"));
            calendar.set(2000, month, 1);
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM", new Locale("pt", "BR"));
            result = simpleDateformat.format(calendar.getTime());
        } catch (Exception excecao) {
            result = "";
        }
        return result;
    }

    /**
     * Prints formatarNome applied to a multi-line sample, showing both the trimming and the
     * collapse of inner whitespace.
     */
    public static void main(String[] args) {
        System.out.println("Mês-1: " + formatarNome("\n\n00000\n11111\n\n\n22222\n    \n  33333        "));
    }
}
