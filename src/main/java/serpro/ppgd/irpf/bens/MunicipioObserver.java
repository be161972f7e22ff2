/*
 * Keeps a bem's municipality name in step with its selected municipality. When the Município field
 * changes, it copies the text of the chosen table row into nomeMunicipio.
 */
package serpro.ppgd.irpf.bens;

import java.util.List;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Observador;

final class MunicipioObserver extends Observador
{
  private Bem bem;
  
  MunicipioObserver(Bem bem)
  {
    this.bem = bem;
  }
  
  public final void notifica(Object origem, String nomeDoCampo, Object antigo, Object novo)
  {
    // A negative index means no row is selected, and checking it first avoids calling get with a
    // negative index.
    if ((nomeDoCampo.equals("Município")) && (this.bem.municipio.getIndiceElementoTabela() >= 0)) {
      List colecaoElementoTabela = this.bem.municipio.getColecaoElementoTabela();
      ElementoTabela elemento = (ElementoTabela)colecaoElementoTabela.get(this.bem.municipio.getIndiceElementoTabela());
      // Column 1 of the selected row element supplies the name.
      this.bem.nomeMunicipio.setConteudo(elemento.getConteudo(1));
    }
  }
}
