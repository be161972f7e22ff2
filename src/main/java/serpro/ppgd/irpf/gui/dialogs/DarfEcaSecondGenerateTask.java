/*
 * Builds the DARF-ECA payment report for the declaration in the first selected row of the exit
 * table of a PainelImprimirDarfECA. The declaration is reloaded through IRPFFacade, and three
 * checks on its donations collection can stop the task with a warning. The deadline then comes
 * from the declaration kind and the output file is prepared before DarfReportPrinter fills the
 * report. The panel provides the table, the deadline helper definirDataLimite and the report
 * parameter, and it must already hold a selection when run is called.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import classes.DarfArquivoService;
import classes.DarfReportPrinter;
import classes.NegocioException;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.doacaodeclaracao.ColecaoEstatutoCriancaAdolescente;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;

/**
 ** Tarefa de geração do DARF-ECA.
 ** 
**
 */
final class DarfEcaSecondGenerateTask extends Tarefa {

    private PainelImprimirDarfECA panel;
    /**
     * Row indices captured at construction; run reads only index zero, so at least one entry is
     * required.
     */
    private final int[] rows;


    /*package*/DarfEcaSecondGenerateTask(PainelImprimirDarfECA panel, int[] rows) {
        this.panel = panel;
        this.rows = rows;
    }

    public final Object run() {

        // The identifier comes from the first selected row of the exit table through
        // getIdentificador; other selected rows are not used.
        IdentificadorDeclaracao identificadorDeclaracao = this.panel.tabelaSaida.getTabela().getIdentificador(this.rows[0]);

        
        // The stored declaration is looked up by the unformatted CPF and transmitted receipt
        // number, and all following checks use it.
        DeclaracaoIRPF d = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificadorDeclaracao.getCpf().naoFormatado(), identificadorDeclaracao.getNumReciboTransmitido().naoFormatado());

        // Each guard shows its own warning and returns before any file is prepared, checked in
        // order: gross incentive deduction above the net one, two or more donations to one fund,
        // then incomplete donation data.
        if(d.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto().comparacao(">", d.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido())){				
            Mensagens.exibirAviso("darf_nao_gerado_doacao_diretamente_dec_excedeu_limite");
            return null;
        }
        if (d.getColecaoEstatutoCriancaAdolescente().existeMaisDeUmaDoacaoParaMesmoFundo()){
             Mensagens.exibirAviso("doacoes_diretamente_dec_mais_de_uma_doacao_mesmo_fundo");
             return null;
        }
        if (d.getColecaoEstatutoCriancaAdolescente().existeDoacaoComDadosIncompletos()){
             Mensagens.exibirAviso("darf_nao_gerado_doacao_diretamente_dec_informacoes_incompletas");
             return null;
        }
        // A set retification flag selects the "retif" file-name tag, and any other value gives
        // "origi".
        String retificadora = (d.getContribuinte().getDeclaracaoRetificadora().formatado().equals(Logico.SIM)) ? "retif" : "origi";

        String pathArquivo = identificadorDeclaracao.getPathArquivo().toString();
        String cpf = identificadorDeclaracao.getCpf().formatado();
        String nome = identificadorDeclaracao.getNome().formatado();

        try {

            // Exactly one of the three branches below sets this deadline: estate, exit from the
            // country, or any other declaration.
            Data dataLimiteRecolhimento = new Data();

            if (identificadorDeclaracao.isEspolio()) {

                // For a judicial estate the court decision date goes to the panel; for any other
                // estate the public deed's drawing-up date is used.
                if (d.getEspolio().getTipoJudicial().naoFormatado().equals(Logico.SIM)) {
                     this.panel.definirDataLimite(dataLimiteRecolhimento, d.getEspolio().getDtDecisaoJud());
                } else {
                     this.panel.definirDataLimite(dataLimiteRecolhimento, d.getEspolio().getEscrituracaoPublica().getDataLavratura());
                }
            }

            else if (identificadorDeclaracao.isSaida()){

                Date dtSaida = d.getSaida().getDtCondicaoNaoResidente().asDate();

                // With no exit date the NegocioException is caught below and shown as a warning on
                // the main window.
                if (dtSaida == null) throw new NegocioException("darf_sem_info");

                Calendar calendario = Calendar.getInstance(new Locale("pt","BR"));
                calendario.setTime(dtSaida);
                // One day is subtracted from the exit date, and Calendar carries the change across
                // month and year, so an exit on the first of a month becomes the last day of the
                // month before.
                calendario.add(Calendar.DAY_OF_MONTH, -1);

                Data vencimento = new Data();
                vencimento.setConteudo(calendario.getTime());

                dataLimiteRecolhimento.setConteudo(vencimento);
            }
            else {
                // Any other declaration falls due on the last day of the base year, so base year Y
                // yields 31/12/Y.
                dataLimiteRecolhimento.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
            }

            ColecaoEstatutoCriancaAdolescente colecao = d.getColecaoEstatutoCriancaAdolescente();

            String nomeArquivo = DarfArquivoService.montarNomeArquivo(identificadorDeclaracao.getCpf().naoFormatado(), retificadora, "darfeca", null);
    
            DarfArquivoService.prepararArquivo(nomeArquivo);

            // The report is filled only if the collection has items and not all donations are
            // zero; otherwise the no-information warning appears.
            if (!colecao.itens().isEmpty() && !colecao.todasDoacoesZeradas()){

                DarfReportPrinter rp = new DarfReportPrinter(
                                            "Darf",
                                            "relDarfDoacaoECA.jasper",
                                            pathArquivo,
                                            "/classe/colecaoEstatutoCriancaAdolescente/item",
                                            cpf,
                                            nome,
                                            this.panel.getParametroRelatorio(),
                                            dataLimiteRecolhimento.formatado());


                rp.fillDocument();
            }
            else {
                Mensagens.exibirAviso("darf_sem_info");
            }
        } catch (NegocioException e) {
            Mensagens.exibirAviso(GerenciadorTelas.getJanelaPrincipal(), e.getMessage());
            return null;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
