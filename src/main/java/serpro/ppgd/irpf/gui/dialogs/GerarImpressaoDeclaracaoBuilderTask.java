/*
 * Builds a declaration report without running it, and shows a busy dialog while it works. run
 * reads the panel's identificadorDeclaracao, turns it into XML with GeradorXmlDeclaracao, and
 * wraps that XML in a RelatorioDeclaracao. The caller receives that report, or null when no XML
 * was produced. Unlike GerarImpressaoDeclaracaoTask, this task adds no report parameters and never
 * calls executar, so running the report is left to whoever receives the return value.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.gui.DialogoOcupado;

import classes.ArquivoInvalidoException;
import classes.GeradorXmlDeclaracao;
import classes.RelatorioDeclaracao;

import java.io.IOException;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;

final class GerarImpressaoDeclaracaoBuilderTask extends Tarefa {
    private PainelSelecaoTipoImpressaoNova panel;
    private final int tipo;
    private final String descricao;

    GerarImpressaoDeclaracaoBuilderTask(PainelSelecaoTipoImpressaoNova painel, int tipo, String descricao) {
        super();
        this.panel = painel;
        this.tipo = tipo;
        this.descricao = descricao;
    }

    public final Object run() {
        DialogoOcupado ocupado;
        (ocupado = DialogoOcupado.exibeDialogo(0, 4, "Gerando impressão...")).atualiza();

        GeradorXmlDeclaracao gerador = new GeradorXmlDeclaracao();
        String xml = null;

        ocupado.atualiza();
        try {
            IdentificadorDeclaracao declaracao = this.panel.identificadorDeclaracao;
            GeradorXmlDeclaracao gerador1 = gerador;
            xml = gerador.gerarXml(declaracao, null);
        } catch (ArquivoInvalidoException | IOException e) {
            Exception excecao = e;
            excecao.printStackTrace();
        }

        // The busy dialog is closed on this early return too; otherwise it would stay on screen
        // after a failed XML generation.
        if (xml == null) {
            ocupado.finaliza();
            return null;
        }
        String exercicio = ConstantesGlobais.EXERCICIO;
        RelatorioDeclaracao relatorio;
        ocupado.atualiza();
        // The template name is "DIRPF" followed by ConstantesGlobais.EXERCICIO and ".jasper". For
        // an exercise value E, the name is "DIRPF" + E + ".jasper".
        relatorio = new RelatorioDeclaracao("Declaração", new StringBuilder("DIRPF").append(exercicio).append(".jasper").toString(), xml, "/result", this.tipo, this.descricao, true);
        ocupado.finaliza();
        return relatorio;
    }
}
