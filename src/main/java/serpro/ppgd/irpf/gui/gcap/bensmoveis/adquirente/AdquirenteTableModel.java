/*
 * Presents a collection of acquirers as a two-column table model. Each row is one item of the
 * collection given to the constructor. Column 0 returns the item's CPF/CNPJ field and column 1 its
 * name field, both as Informacao objects.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.adquirente;

import serpro.ppgd.irpf.gcap.adquirente.Adquirente;
import serpro.ppgd.irpf.gcap.adquirente.ColecaoAdquirente;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Classe que determina as informações visíveis na lista de adquirente do programa.
 *
 */
public final class AdquirenteTableModel extends ModeloTabela {

   private static final long serialVersionUID = 1L;

   /**
    * Construtor da classe.
    * 
    * @param adquirentes - Coleção a ser apresentada na tabela
    */
   public AdquirenteTableModel(ColecaoAdquirente adquirentes) {
      super(adquirentes);
   }

   @Override
   public final int getColumnCount() {
      return 2;
   }

   /**
    * @see serpro.ppgd.irpf.gui.ModeloTabela#getInformacaoAt(int, int)
    */
   @Override
   public final Informacao getInformacaoAt(int linha, int coluna) {
      Colecao colecao;
      // The row index is used directly as the position in the items of the business object passed
      // to the constructor, so the row order follows the collection order.
      Adquirente adquirente = (Adquirente)
                                (colecao = (Colecao) this.getObjetoNegocio()).itens().get(linha);

      switch(coluna) {
      case 0:
         return (Informacao) adquirente.getCpfCnpj();
      case 1:
         return (Informacao) adquirente.getNome();
      default:
         return null;
      }
   }

   @Override
   public final String getColumnName(int coluna) {
	      switch(coluna) {
	      case 0:
	         return "CPF/CNPJ";
	      case 1:
	         // The HTML wrapper centres the header text. Any column other than 0 or 1 gets an
	         // empty name, just as getInformacaoAt returns null for it.
	         return "<html><center>Nome</center></html>";
	      default:
	         return "";
	      }
  }
}
