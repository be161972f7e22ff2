/*
 * Generates the DARF for donations under the elderly statute. run takes the first selected row of
 * the panel's declarations table and hands its identifier to the static imprimir, which loads the
 * declaration, stops with a message on any of three donation checks, works out the reference date,
 * prepares the output file and fills the report. Every path returns null; failures surface as
 * messages or a printed stack trace.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.DarfArquivoService;
import classes.DarfReportPrinter;
import classes.Mensagens;
import classes.NegocioException;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.doacaodeclaracao.ColecaoEstatutoIdoso;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;

final class PrintDarfIdosoTask
extends Tarefa {
    private PainelImprimirDarfEstatutoIdoso panel;
    private final int[] ids;

    PrintDarfIdosoTask(PainelImprimirDarfEstatutoIdoso painelImprimirDarfEstatutoIdoso, int[] linhas) {
        this.panel = painelImprimirDarfEstatutoIdoso;
        this.ids = linhas;
    }

    public final Object run() {
        return imprimir(this.panel, this.panel.painelPreenchimento.getTabelaDeclaracoes().getDeclaration(this.ids[0]));
    }

    /**
     * Takes the panel and identifier explicitly; the panel supplies only the date helper
     * atribuiData and getTipoImpressao.
     */
    static Object imprimir(PainelImprimirDarfEstatutoIdoso panel, IdentificadorDeclaracao identificador) {
        DeclaracaoIRPF dirpf = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado(), identificador.getNumReciboTransmitido().naoFormatado());
        // When the gross incentive total is greater than the net total, the limit message is shown
        // and nothing is generated.
        if (dirpf.getColecaoEstatutoIdoso().getTotalDeducaoIncentivoBruto().comparacao(">", dirpf.getColecaoEstatutoIdoso().getTotalDeducaoIncentivoLiquido())) {
            Mensagens.exibirMensagem("darf_nao_gerado_doacao_diretamente_dec_excedeu_limite");
            return null;
        }
        // The checks run in order and return at the first failure, so at most one message appears.
        if (dirpf.getColecaoEstatutoIdoso().existeMaisDeUmaDoacaoParaMesmoFundo()) {
            Mensagens.exibirMensagem("doacoes_diretamente_dec_mais_de_uma_doacao_mesmo_fundo");
            return null;
        }
        if (dirpf.getColecaoEstatutoIdoso().existeDoacaoComDadosIncompletos()) {
            Mensagens.exibirMensagem("darf_nao_gerado_doacao_diretamente_dec_informacoes_incompletas");
            return null;
        }
        // The declaration type goes into the DARF file name: "retif" when the rectifying flag is
        // set, otherwise "origi".
        String tipoDeclaracao = "origi";
        if (dirpf.getContribuinte().getDeclaracaoRetificadora().formatado().equals(Logico.SIM)) {
            tipoDeclaracao = "retif";
        }
        String filePath = identificador.getPathArquivo().toString();
        String Cpf = identificador.getCpf().formatado();
        String nomeContribuinte = identificador.getNome().formatado();
        try {
            Data data = new Data();
            // Reference date: estate declarations use the judicial decision date when the judicial
            // flag is SIM, otherwise the public deed date; exit declarations use the day before
            // the non-resident date; all others use 31/12 of the base year.
            if (identificador.isEspolio()) {
                if (dirpf.getEspolio().getTipoJudicial().naoFormatado().equals(Logico.SIM)) {
                    PainelImprimirDarfEstatutoIdoso.atribuiData(panel, data, dirpf.getEspolio().getDtDecisaoJud());
                } else {
                    PainelImprimirDarfEstatutoIdoso.atribuiData(panel, data, dirpf.getEspolio().getEscrituracaoPublica().getDataLavratura());
                }
            } else if (identificador.isSaida()) {
                Calendar calendar;
                Data dataSaida;
                Date date;
                // A missing non-resident date raises darf_sem_info, which the NegocioException
                // handler below shows as a message.
                if ((date = dirpf.getSaida().getDtCondicaoNaoResidente().asDate()) == null) {
                    throw new NegocioException("darf_sem_info");
                }
                (calendar = Calendar.getInstance(new Locale("pt", "BR"))).setTime(date);
                // day before the non-resident condition date
                calendar.add(5, -1);
                (dataSaida = new Data()).setConteudo(calendar.getTime());
                data.setConteudo(dataSaida);
            } else {
                data.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
            }
            ColecaoEstatutoIdoso colecaoEstatutoIdoso = dirpf.getColecaoEstatutoIdoso();
            // The file name is built from the unformatted CPF, the origi/retif type and
            // "darfidoso" before the empty-collection check, so it is prepared even when no report
            // follows.
            DarfArquivoService.prepararArquivo(DarfArquivoService.montarNomeArquivo(identificador.getCpf().naoFormatado(), tipoDeclaracao, "darfidoso", null));
            // No items, or items whose amounts are all zero, end with darf_sem_info and no report.
            if (colecaoEstatutoIdoso.itens().isEmpty() || colecaoEstatutoIdoso.todasDoacoesZeradas()) {
                Mensagens.exibirMensagem("darf_sem_info");
                return null;
            }
            // The report iterates the /classe/colecaoEstatutoIdoso/item nodes of the file at
            // filePath, with the formatted CPF, name, print type and reference date passed to it.
            DarfReportPrinter relEstatutoIdoso = new DarfReportPrinter("Darf", "relDarfDoacaoEstatutoIdoso.jasper", filePath, "/classe/colecaoEstatutoIdoso/item", Cpf, nomeContribuinte, panel.getTipoImpressao(), data.formatado());
            relEstatutoIdoso.fillDocument();
        }
        catch (NegocioException negocioException) {
            // Business errors show their message over the main window and end the task.
            Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), negocioException.getMessage());
            return null;
        }
        catch (Exception exception) {
            // Any other exception is only printed; control then falls through to return null.
            exception.printStackTrace();
        }
        return null;
    }
}
