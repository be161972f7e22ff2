/*
 * Generates the declaration report and runs it in one step, showing a busy dialog that is updated
 * between stages. run converts the panel's identificadorDeclaracao to XML and builds a
 * RelatorioDeclaracao from a template named after the exercise. It then adds a PATH parameter and
 * one flag chosen by the panel's oficial field, and calls executar. run always returns null, so
 * errors reach the user as a message and the stack trace, not the caller.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.gui.DialogoOcupado;

import classes.ArquivoInvalidoException;
import classes.GeradorXmlDeclaracao;
import classes.Mensagens;
import classes.RelatorioDeclaracao;

import java.io.IOException;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;

final class GerarImpressaoDeclaracaoTask extends Tarefa {
    private PainelSelecaoTipoImpressaoNova panel;
    private final int tipo;
    private final String descricao;

    GerarImpressaoDeclaracaoTask(PainelSelecaoTipoImpressaoNova painel, int tipo, String descricao) {
        super();
        this.panel = painel;
        this.tipo = tipo;
        this.descricao = descricao;
    }

    public final Object run() {
        // ocupado starts as null so the catch block can tell whether the dialog was already shown
        // when the failure happened.
        DialogoOcupado ocupado = null;
        try {
            ocupado = DialogoOcupado.exibeDialogo(0, 4, "Gerando impressão...");
            GeradorXmlDeclaracao gerador = new GeradorXmlDeclaracao();
            ocupado.atualiza();
            IdentificadorDeclaracao declaracao = this.panel.identificadorDeclaracao;

            GeradorXmlDeclaracao gerador1 = gerador;
            String xml = gerador.gerarXml(declaracao, null);
            ocupado.atualiza();

            String exercicio = ConstantesGlobais.EXERCICIO;
            RelatorioDeclaracao relatorio;
            (relatorio = new RelatorioDeclaracao("Declaração", new StringBuilder("DIRPF").append(exercicio).append(".jasper").toString(), xml, "/result", this.tipo, this.descricao, true)).adicionarParametro("PATH", "");
            // Exactly one of the two flags is set: "oficial" when the panel's oficial field is
            // true, "emPreenchimento" otherwise.
            if (this.panel.oficial) {
                relatorio.adicionarParametro("oficial", Boolean.valueOf(true));
            } else {
                relatorio.adicionarParametro("emPreenchimento", Boolean.valueOf(true));
            }
            ocupado.atualiza();
            relatorio.executar();
            ocupado.finaliza();
        } catch (ArquivoInvalidoException | IOException e) {
            Exception excecao = e;
            excecao.printStackTrace();
            if (ocupado != null) {
                ocupado.finaliza();
            }
            Mensagens.exibirErro(Mensagens.getJanela(), "Erro ao gerar impressão: " + excecao.getMessage());
        }
        return null;
    }
}
